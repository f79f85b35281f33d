/*
 * Sends one merchant number to the account-info endpoint and routes the single reply. A succeed
 * header passes its body to showAccountInfo, and any other header passes its errMsg to showError.
 * The subscription is bound to the view through bindAutoDispose.
 */
package com.albeza.albeza_v2.callback.account;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.MerAccInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.ApiException;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

/** The merchant's settlement account; a refusal or a failed request goes to showError. */
public class AccountInfoPresenter extends BasePresenter<AccountInfoView> {

    public void reqMerAccInfo(String entityId) {
        // With no view attached, nothing is sent.
        if (!isViewAttached()) return;
        Map<String, Object> params = new HashMap<>();
        params.put("merchantNo", entityId);
        RetrofitManager.getInstance().getApi().reqMerAccInfo(params)
                .compose(RxSchedulers.<MerAccInfo>applySchedulers())
                .as(mView.<MerAccInfo>bindAutoDispose())
                .subscribe(info -> {
                    // The reply arrives later, so attachment is checked again before mView is
                    // touched.
                    if (!isViewAttached()) return;
                    if (info.getHeader().getSucceed()) {
                        mView.showAccountInfo(info.getBody());
                    } else {
                        mView.showError(info.getHeader().getErrMsg());
                    }
                }, e -> {
                    // A thrown error is converted through ApiException.from, and only its message
                    // reaches the view.
                    if (isViewAttached()) mView.showError(ApiException.from(e).getMessage());
                });
    }
}
