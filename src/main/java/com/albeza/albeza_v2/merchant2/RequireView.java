/*
 * Receives the RequireItemInfo that RequirePresenter gets from RequireModel on success.
 */
package com.albeza.albeza_v2.merchant2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.RequireItemInfo;

public interface RequireView extends BaseView {
    void showRequireItem(RequireItemInfo requireItemInfo);

}
