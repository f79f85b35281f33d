/*
 * Adds order-specific success and error displays; OrderPresenter routes failures to showOrderError
 * instead of BaseView's showError.
 */
package com.albeza.albeza_v2.order2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.QueryOrderInfo;

public interface OrderView extends BaseView {
    void showOrderInfo(QueryOrderInfo.DataBean dataBean);
    void showOrderError(String message);
}
