/*
 * Sends the merchant number and a card id to the unbind endpoint. A BaseObserver turns success
 * into onRequestDone and failure into showError with its message. Errors go through
 * ErrorResumeFunction first, and both callbacks check that the view is attached.
 */
package com.albeza.albeza_v2.callback.bankcard;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.JsonHeader;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

/** Unbinds a settle card; a refusal is shown as the server's message. */
public class UnbindCardPresenter extends BasePresenter<UnbindCardView> {

    public void reqUnbindCard(String id) {
        // No view, no request.
        if (!isViewAttached()) {
            return;
        }
        // params(id) adds id only when it is non-null; with null, only merchantNo goes out.
        RetrofitManager.getInstance().getApi().reqUnbindCard(CardRequest.params(id))
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<JsonHeader>("reqUnbindCard") {
                    @Override
                    public void onFail(String tag, String message) {
                        if (isViewAttached()) {
                            mView.showError(message);
                        }
                    }

                    @Override
                    public void onSuccess(String tag, JsonHeader answer) {
                        // The reply is not read; the view only learns that the request finished.
                        if (isViewAttached()) {
                            mView.onRequestDone();
                        }
                    }
                });
    }
}
