/*
 * Fetches a merchant address. Caller parameters are merged into the inherited mParamsMap, that map
 * is sent, and the MerAddress result or failure message goes to the caller's ResultCallback.
 */
package com.albeza.albeza_v2.api.merchantaddress;

import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.api.ApiService;
import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.api.base.BasePresenter;
import com.albeza.albeza_v2.bean.MerAddress;

import java.util.Map;

public class MerAddressPresenter  extends BasePresenter implements ApiService.MerAddressApi<MerAddress> {

    public MerAddressPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void getMerAddress(Map<String, Object> params, final ApiCallbacks.ResultCallback<MerAddress> resultCallBack) {
        // mView must be set because its dispose binding is applied to the request, and the
        // callback is the only place outcomes are delivered.
        if (mView == null) {
            throw new IllegalStateException("===  mView is null===");
        }

        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // putAll overwrites keys already present. Nothing here removes entries left by earlier
        // calls on this presenter, and the whole map is what gets sent.
        mParamsMap.putAll(params);

        // The observer is given an empty tag, not mTag.
        getApi()
                .regGetMerAddr(mParamsMap)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<MerAddress>("") {

                    @Override
                    public void onFail(String tag, String message) {
                        resultCallBack.onFailure(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, MerAddress o) {
                        resultCallBack.onSucceed(tag, o);
                    }
                });
    }
}
