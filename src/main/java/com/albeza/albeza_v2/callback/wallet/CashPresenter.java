/*
 * Submits a withdrawal with a copy of params and shows loading while it runs. The two-lambda
 * subscribe sends the result to onCashSubmitted and any error to showNetworkError.
 */
package com.albeza.albeza_v2.callback.wallet;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.CloudCloudCashInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.ApiException;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.HashMap;
import java.util.Map;

/** Submits a withdrawal; the screen reads the answer's header itself. */
public class CashPresenter extends BasePresenter<CashView> implements ApiCallbacks.CloudCashApi {

    @Override
    public void reqCloudCloudCash(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // params must not be null, because copying it would throw NullPointerException.
        RetrofitManager.getInstance().getApi().reqCloudCloudCash(new HashMap<>(params))
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(info -> {
                    if (isViewAttached()) {
                        // Loading is hidden before the result is handed over, and only while the
                        // view is still attached.
                        mView.hideLoading();
                        mView.onCashSubmitted(info);
                    }
                }, e -> {
                    if (isViewAttached()) {
                        // Every error, whatever its code, goes to showNetworkError, with the code
                        // and message read from ApiException.from(e).
                        mView.showNetworkError(ApiException.from(e).getCode(), ApiException.from(e).getMessage());
                    }
                });
    }
}
