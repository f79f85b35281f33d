/*
 * Sends the merchant status request with the caller's parameters merged into mParamsMap, on the
 * shared schedulers and bound to the view's lifetime. Unlike the BaseObserver-based requests, it
 * subscribes with two lambdas, so the reply goes to the callback untouched with mTag.
 */
package com.albeza.albeza_v2.merchant;

import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.api.base.BasePresenter;
import com.albeza.albeza_v2.bean.MerchantGetMerStatusInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.rx.ApiException;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.Map;

/**
 * The merchant status request. Any reply, whatever its header says, goes to onSucceed (the
 * presenter checks the header); only a failed request goes to onFailure.
 */
public class MerchantStatusModel extends BasePresenter {

    public MerchantStatusModel(BaseView mView) {
        super(mView);
    }

    public void requestMerchantStatus(Map<String, Object> params, final ApiCallbacks.ResultCallback<MerchantGetMerStatusInfo> callback) {
        mParamsMap.putAll(params);
        // The explicit type arguments fix the stream type as MerchantGetMerStatusInfo through both
        // steps, and the error lambda reduces any throwable to a message through
        // ApiException.from.
        getApi()
                .reqMerchantGetMerStatus(mParamsMap)
                .compose(RxSchedulers.<MerchantGetMerStatusInfo>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.<MerchantGetMerStatusInfo>bindAutoDispose())
                .subscribe(info -> callback.onSucceed(mTag, info),
                        e -> callback.onFailure(mTag, ApiException.from(e).getMessage()));
    }
}
