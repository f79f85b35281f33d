/*
 * Marker view type that adds nothing to BaseView, so implementers get only BaseView's methods.
 */
package com.albeza.albeza_v2.mvp.shared;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface SharedView extends BaseView {
}
