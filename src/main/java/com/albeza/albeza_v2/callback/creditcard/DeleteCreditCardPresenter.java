/*
 * Sends an unbind request for a card and forwards the answer to onDeleteCardResult. Loading is
 * shown before the request and hidden on the success path. An error becomes a code and a message
 * from ApiException and goes to showNetworkError.
 */
package com.albeza.albeza_v2.callback.creditcard;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.ApiException;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.HashMap;
import java.util.Map;

/** Unbinds a credit card; the screen reads the answer's header itself. */
public class DeleteCreditCardPresenter extends BasePresenter<DeleteCreditCardView> implements ApiCallbacks.DeleteCreditCardApi {

    @Override
    public void reqDeleteCreditCard(Map<String, Object> params) {
        // mView is used both to show loading and to bind the stream, so the method does nothing
        // when no view is attached.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The request carries a copy of params, not the caller's map; null params throw at the
        // copy.
        RetrofitManager.getInstance().getApi().reqDeleteCreditCard(new HashMap<>(params))
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(info -> {
                    // The answer's header decides the outcome on the screen, so it is forwarded
                    // without inspection.
                    if (isViewAttached()) {
                        mView.hideLoading();
                        mView.onDeleteCardResult(info);
                    }
                }, e -> {
                    if (isViewAttached()) {
                        // The code and the message are taken from two conversions of the same
                        // throwable.
                        mView.showNetworkError(ApiException.from(e).getCode(), ApiException.from(e).getMessage());
                    }
                });
    }
}
