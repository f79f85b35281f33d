/*
 * Updates a merchant's mailing address. The merchant number and address are written into the
 * inherited mParamsMap and sent with the update call, and the UpdateMerAddress result or failure
 * message is passed to the caller's ResultCallback.
 */
package com.albeza.albeza_v2.api.merchantaddress;

import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.api.ApiService;
import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.api.base.BasePresenter;
import com.albeza.albeza_v2.bean.UpdateMerAddress;

public class UpdateMerAddressPresenter extends BasePresenter implements ApiService.UpdateMerAddressApi<UpdateMerAddress> {

    public UpdateMerAddressPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void updateMerAddress(String merchantNo,String mailingAddress,final ApiCallbacks.ResultCallback<UpdateMerAddress> resultCallBack) {
        // The checks come first; with a null mView the call would fail at bindAutoDispose after
        // the request had already been built.
        if (mView == null) {
            throw new IllegalStateException("===  mView is null===");
        }

        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // The mailing address is sent under the key address, and neither argument is checked for
        // null here.
        mParamsMap.put("merchantNo",merchantNo);
        mParamsMap.put("address",mailingAddress);

        // The observer gets an empty tag rather than mTag.
        getApi()
                .regUpdateMerAddr(mParamsMap)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<UpdateMerAddress>("") {

                    // Both outcomes are forwarded to the caller unchanged.
                    @Override
                    public void onFail(String tag, String message) {
                        resultCallBack.onFailure(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, UpdateMerAddress o) {
                        resultCallBack.onSucceed(tag, o);
                    }
                });
    }

}
