/*
 * Requests bank and branch data and drives a MerchantAddView with it: loading is shown before the
 * call and hidden when the reply or error comes back. The request is bound to the view's lifetime,
 * and each callback rechecks the view first.
 */
package com.albeza.albeza_v2.merchant2;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.BankAndCnapInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.ApiException;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

/** The bank branches of a card number in a city; the whole reply goes to the view. */
public class BankCnapPresenter extends BasePresenter<MerchantAddView> {

    public void reqMerchantGetBankAndCnap(Map<String, Object> params) {
        // With no view attached nothing is sent and no loading is shown.
        if (!isViewAttached()) return;
        mView.showLoading();
        // The parameters are copied into a fresh HashMap before they are passed to the API.
        RetrofitManager.getInstance().getApi().reqMerchantGetBankAndCnap(new HashMap<>(params))
                .compose(RxSchedulers.<BankAndCnapInfo>applySchedulers())
                .as(mView.<BankAndCnapInfo>bindAutoDispose())
                .subscribe(info -> {
                    // The view may detach while the request is in flight, so the callback returns
                    // early then.
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    mView.showBankAndCnap(info);
                }, e -> {
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    mView.showError(ApiException.from(e).getMessage());
                });
    }
}
