/*
 * Requests the stored merchant's card list with parameters from CardRequest. The list goes to
 * showCardList, or the failure message to showError. Errors go through ErrorResumeFunction before
 * the PagedObserver, and the subscription is bound to the view through bindAutoDispose.
 */
package com.albeza.albeza_v2.callback.bankcard;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.observer.PagedObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.List;

/** The merchant's bank cards; a refusal is shown as the server's message. */
public class BankInfoPresenter extends BasePresenter<BankInfoView> {

    public void reqCardList() {
        // With no view attached, nothing is sent.
        if (!isViewAttached()) {
            return;
        }
        // params(null) sends only merchantNo, since no card id is named.
        RetrofitManager.getInstance().getApi().reqCardList(CardRequest.params(null))
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new PagedObserver<List<BankCardInfo.DataBean>>("reqCardList") {
                    @Override
                    public void onFail(String apiTag, int code, String msg) {
                        if (isViewAttached()) {
                            mView.showError(msg);
                        }
                    }

                    @Override
                    public void onSucceed(String apiTag, int code, List<BankCardInfo.DataBean> cards, int count) {
                        // The count argument is not used; the list goes on as received.
                        if (isViewAttached()) {
                            mView.showCardList(cards);
                        }
                    }
                });
    }
}
