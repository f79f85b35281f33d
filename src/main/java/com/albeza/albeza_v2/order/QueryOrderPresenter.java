/*
 * Queries one order by its purchase order number and delivers the QueryOrderInfo.DataBean to a
 * ResultCallback. The order number is passed to reqQueryOrder next to the inherited
 * mRequestParams, which this method does not change. The response goes through the transformer,
 * error-resume function and view lifecycle binding into a PagedObserver.
 */
package com.albeza.albeza_v2.order;

import com.albeza.common.lib.mvp.rx.observer.PagedObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.ResponseTransformer;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.QueryOrderInfo;
import com.albeza.albeza_v2.api.ApiService;
import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

public class QueryOrderPresenter extends BasePresenter implements ApiService.QueryOrderContract<QueryOrderInfo.DataBean> {
    public QueryOrderPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void queryOrder(String purchaseOrderNo, final ApiCallbacks.ResultCallback<QueryOrderInfo.DataBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // purchaseOrderNo is passed as given, and this method does not check it for null or empty.
        getApi().reqQueryOrder(purchaseOrderNo,mRequestParams)
                .compose(ResponseTransformer.create())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())    // presenter统一处理lifecycle
                .subscribe(new PagedObserver<QueryOrderInfo.DataBean>(mContext) {
                    @Override
                    public void onFail(String apiTag, int code, String msg) {
                        // The observer's code is dropped, so only apiTag and msg reach the
                        // callback. On success the count is dropped too.
                        callback.onFailure(apiTag, msg);

                    }

                    @Override
                    public void onSucceed(String apiTag, int code, QueryOrderInfo.DataBean model, int count) {
                        callback.onSucceed(apiTag, model);

                    }
                });
    }
}
