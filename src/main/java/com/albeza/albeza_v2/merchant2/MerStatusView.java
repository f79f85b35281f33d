package com.albeza.albeza_v2.merchant2;

import com.albeza.common.lib.mvp.base.view.BaseView;

/** A screen of the merchant's own data; it receives nothing beyond the base view's messages. */
public interface MerStatusView extends BaseView {
}
