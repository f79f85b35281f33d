/*
 * Submits a goods purchase request built from the caller's parameters and returns the resulting
 * data object through a ResultCallback. Parameters are merged into the inherited mRequestParams,
 * but the call is made with the caller's own map. The response passes through the transformer,
 * error-resume function and view lifecycle binding before a PagedObserver relays it.
 */
package com.albeza.albeza_v2.goods;

import com.albeza.common.lib.mvp.rx.observer.PagedObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.ResponseTransformer;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.BuyingGoodsInfo;
import com.albeza.albeza_v2.api.ApiService;
import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

public class BuyingGoodsPresenter extends BasePresenter implements ApiService.BuyingGoodsContract<BuyingGoodsInfo.DataBean> {
    public BuyingGoodsPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void requestBuyingGoods(Map<String, Object> mParams, final ApiCallbacks.ResultCallback<BuyingGoodsInfo.DataBean> callback) {
        // The view must be set because its bindAutoDispose() ties the subscription to the view's
        // lifecycle. With a null view the method throws before any request is made.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        mRequestParams.putAll(mParams);
        getApi().reqBuyingGoods(mParams)
                .compose(ResponseTransformer.create())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())    // presenter统一处理lifecycle
                .subscribe(new PagedObserver<BuyingGoodsInfo.DataBean>(mContext) {
                    @Override
                    public void onFail(String apiTag, int code, String msg) {
                        callback.onFailure(apiTag, msg);
                    }

                    @Override
                    public void onSucceed(String apiTag, int code, BuyingGoodsInfo.DataBean model, int count) {
                        // The count from PagedObserver is ignored, and the single purchase result
                        // is passed on.
                        callback.onSucceed(apiTag, model);

                    }
                });
    }
}
