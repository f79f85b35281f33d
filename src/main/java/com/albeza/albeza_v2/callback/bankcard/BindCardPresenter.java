/*
 * Asks, for the stored merchant, whether a new card may be bound. The reply's data goes to
 * onCheckBindResult, or the failure message to showError. Errors go through ErrorResumeFunction
 * before the PagedObserver, and every callback checks that the view is still attached.
 */
package com.albeza.albeza_v2.callback.bankcard;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.CheckBindCardInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.observer.PagedObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

/** Whether the merchant may bind a new card; a refusal is shown as the server's message. */
public class BindCardPresenter extends BasePresenter<CheckBindCardView> {

    public void reqCheckBindCard() {
        // No view, no request.
        if (!isViewAttached()) {
            return;
        }
        // params(null) sends only merchantNo, so no card id is part of this check.
        RetrofitManager.getInstance().getApi().reqCheckBindCard(CardRequest.params(null))
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new PagedObserver<CheckBindCardInfo.DataBean>("reqCheckBindCard") {
                    @Override
                    public void onFail(String apiTag, int code, String msg) {
                        if (isViewAttached()) {
                            mView.showError(msg);
                        }
                    }

                    @Override
                    public void onSucceed(String apiTag, int code, CheckBindCardInfo.DataBean data, int count) {
                        // The data object goes on whole, and count is not used.
                        if (isViewAttached()) {
                            mView.onCheckBindResult(data);
                        }
                    }
                });
    }
}
