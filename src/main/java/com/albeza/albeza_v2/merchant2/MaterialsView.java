/*
 * Receives the MaterialsBeanInfo that MaterialsPresenter's model returns from the material library
 * request.
 */
package com.albeza.albeza_v2.merchant2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MaterialsBeanInfo;

public interface MaterialsView extends BaseView {
    void showMaterials(MaterialsBeanInfo materialsBeanInfo);
}
