/*
 * Sends a copy of the caller's map to the merchant-update service and gives the whole reply to a
 * MerUpdateView, between showLoading and hideLoading. Attachment is checked before sending and at
 * the start of each callback.
 */
package com.albeza.albeza_v2.mvp.merinfo;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.MerchantUpdateMerInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.ApiException;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

/** Sends the changed review items; the whole reply goes to the view, a failed request to showError. */
public class MerUpdatePresenter extends BasePresenter<MerUpdateView> {

    /**
     * Errors from the service chain are not resumed. They reach the second callback, whose message
     * comes from ApiException.from(e).
     */
    public void reqMerchantUpdateMerInfo(Map<String, Object> params) {
        if (!isViewAttached()) return;
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqMerchantUpdateMerInfo(new HashMap<>(params))
                .compose(RxSchedulers.<MerchantUpdateMerInfo>applySchedulers())
                .as(mView.<MerchantUpdateMerInfo>bindAutoDispose())
                .subscribe(info -> {
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    mView.onMerUpdateResult(info);
                }, e -> {
                    // A detached view skips hideLoading too.
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    mView.showError(ApiException.from(e).getMessage());
                });
    }
}
