/*
 * Lets a view receive an order's detail data to show.
 */
package com.albeza.albeza_v2.callback.order;

import com.albeza.albeza_v2.bean.PurchaseOrdeDetailsInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface PayResultView extends BaseView {
    void showOrderDetails(PurchaseOrdeDetailsInfo.DataBean data);
}
