/*
 * Loads a collection service's review with the loading indicator shown, and gives the reply to a
 * MerComboView. There is no onErrorResumeNext step, so any error from the service chain goes
 * straight to the error callback.
 */
package com.albeza.albeza_v2.mvp.merinfo;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.FialMerComboInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.ApiException;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

/** Requests a collection service's review for its view; a failed request goes to showError. */
public class MerComboPresenter extends BasePresenter<MerComboView> {

    /**
     * Copies the map before sending. If no view is attached at call time, no request is made at
     * all.
     */
    public void reqMerchantFialMerCombo(Map<String, Object> params) {
        if (!isViewAttached()) return;
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqMerchantFialMerCombo(new HashMap<>(params))
                .compose(RxSchedulers.<FialMerComboInfo>applySchedulers())
                .as(mView.<FialMerComboInfo>bindAutoDispose())
                .subscribe(info -> {
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    mView.onMerComboLoaded(info);
                }, e -> {
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    // The shown message comes from ApiException.from(e) rather than from the raw
                    // throwable.
                    mView.showError(ApiException.from(e).getMessage());
                });
    }
}
