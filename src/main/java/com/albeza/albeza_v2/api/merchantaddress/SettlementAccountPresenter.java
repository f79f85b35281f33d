/*
 * Submits a settlement account update built from caller-supplied parameters and reports the
 * JsonHeader response, or a failure message, through the caller's ResultCallback. The interface
 * method is named updateSettlementAccount2, while the API call it makes is
 * updateSettlementAccount.
 */
package com.albeza.albeza_v2.api.merchantaddress;

import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.api.ApiService;
import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.api.base.BasePresenter;
import com.albeza.albeza_v2.bean.JsonHeader;

import java.util.Map;

public class SettlementAccountPresenter extends BasePresenter implements ApiService.UpdateSettlementAccountApi<JsonHeader> {

    public SettlementAccountPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void updateSettlementAccount2(Map<String, Object> params, final ApiCallbacks.ResultCallback<JsonHeader> jsonHeaderResultCallback) {
        // A null view or callback throws IllegalStateException at once, before the inherited map
        // is touched.
        if (mView == null) {
            throw new IllegalStateException("===  mView is null===");
        }

        if (jsonHeaderResultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // The request sends the merged map, not params alone, so entries already in mParamsMap go
        // along too.
        mParamsMap.putAll(params);

        // The observer tag is empty rather than mTag, the same as in the other address presenters.
        getApi()
                .updateSettlementAccount(mParamsMap)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<JsonHeader>("") {

                    @Override
                    public void onFail(String tag, String message) {
                        jsonHeaderResultCallback.onFailure(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, JsonHeader jsonHeader) {
                        jsonHeaderResultCallback.onSucceed(tag, jsonHeader);
                    }
                });
    }

}
