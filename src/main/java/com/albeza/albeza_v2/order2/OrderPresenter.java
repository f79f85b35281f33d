/*
 * Queries one order by purchase order number. onHashResult shows loading, builds a
 * QueryOrderPresenter around the view as its model, and calls queryOrder with the number. Unlike
 * the other presenters here, a failure goes to the view's own showOrderError rather than
 * showError. Both branches hide loading first.
 */
package com.albeza.albeza_v2.order2;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.QueryOrderInfo;
import com.albeza.albeza_v2.api.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.order.QueryOrderPresenter;
import com.albeza.albeza_v2.callback.ApiCallbacks;

public class OrderPresenter extends BasePresenter<OrderView> implements ApiCallbacks.OrderPresenterApi {

    private static final String TAG = "a";

    /**
     * Reassigned by each query, so it holds only the latest model.
     */
    private QueryOrderPresenter orderModel;

    @Override
    public void onHashResult(String purchaseOrderNo) {
        // The attachment check guards every use of mView below.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        orderModel = new QueryOrderPresenter(mView);
        orderModel.queryOrder(
                purchaseOrderNo,
                new ResultCallback<QueryOrderInfo.DataBean>() {
                    @Override
                    public void onFailure(String tag, String message) {
                        mView.hideLoading();
                        mView.showOrderError(message);
                    }

                    @Override
                    public void onSucceed(String tag, QueryOrderInfo.DataBean response) {
                        mView.hideLoading();
                        mView.showOrderInfo(response);
                    }
                }
        );
    }
}
