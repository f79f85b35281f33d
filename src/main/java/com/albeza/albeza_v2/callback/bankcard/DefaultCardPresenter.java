/*
 * Sends the merchant number and a card id to the set-default endpoint. A BaseObserver reports
 * onSuccess as onRequestDone and onFail as onSetDefaultFailed, not through the inherited
 * showError. Errors go through ErrorResumeFunction first.
 */
package com.albeza.albeza_v2.callback.bankcard;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.JsonHeader;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

/** Makes a settle card the default one. */
public class DefaultCardPresenter extends BasePresenter<DefaultCardView> {

    public void reqSetDefaultCard(String id) {
        // With no view attached, nothing is sent.
        if (!isViewAttached()) {
            return;
        }
        // params(id) adds the id key only when id is non-null; with null, only merchantNo is sent.
        RetrofitManager.getInstance().getApi().reqSetDefaultCard(CardRequest.params(id))
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<JsonHeader>("reqSetDefaultCard") {
                    @Override
                    public void onFail(String tag, String message) {
                        if (isViewAttached()) {
                            mView.onSetDefaultFailed(message);
                        }
                    }

                    @Override
                    public void onSuccess(String tag, JsonHeader answer) {
                        // The reply itself is not read, and onRequestDone takes no argument.
                        if (isViewAttached()) {
                            mView.onRequestDone();
                        }
                    }
                });
    }
}
