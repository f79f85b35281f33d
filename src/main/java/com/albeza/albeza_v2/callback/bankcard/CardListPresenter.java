/*
 * Fetches the bank reference list with the merchant's number and hands it to onBankInfoLoaded. A
 * failure message goes to onBankInfoError rather than to the inherited showError. Errors go
 * through ErrorResumeFunction before the PagedObserver, and both callbacks check that the view is
 * attached.
 */
package com.albeza.albeza_v2.callback.bankcard;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.BankInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.observer.PagedObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.List;

/** The banks' reference data (codes, logos, card backgrounds). */
public class CardListPresenter extends BasePresenter<CardListView> {

    public void reqBankInfoList() {
        // With no view attached, nothing is sent.
        if (!isViewAttached()) {
            return;
        }
        // params(null) sends only merchantNo.
        RetrofitManager.getInstance().getApi().reqBankInfoList(CardRequest.params(null))
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new PagedObserver<List<BankInfo.DataBean>>("reqBankInfoList") {
                    // The message is passed on unchanged.
                    @Override
                    public void onFail(String apiTag, int code, String msg) {
                        if (isViewAttached()) {
                            mView.onBankInfoError(msg);
                        }
                    }

                    @Override
                    public void onSucceed(String apiTag, int code, List<BankInfo.DataBean> banks, int count) {
                        // count is ignored, and the list goes on as received.
                        if (isViewAttached()) {
                            mView.onBankInfoLoaded(banks);
                        }
                    }
                });
    }
}
