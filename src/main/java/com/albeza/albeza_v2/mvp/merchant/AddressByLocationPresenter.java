/*
 * Forwards a copy of the caller's parameter map to the address-by-location service and delivers
 * the reply to an AddressByLocationView. The view's loading indicator stays up until a callback
 * runs. Each callback first rechecks that the view is still attached.
 */
package com.albeza.albeza_v2.mvp.merchant;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.AddressByLocationInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.HashMap;
import java.util.Map;

/** Finds the address of a "lat,lng" location. The view gets the whole reply and reads its header; only a failed request goes to showError. */
public class AddressByLocationPresenter extends BasePresenter<AddressByLocationView> implements ApiCallbacks.MerchantGetAddressByLocationApi {

    /**
     * Fulfils the ApiCallbacks contract. Copying the map keeps later changes by the caller out of
     * the request, and a null map throws from that copy after showLoading.
     */
    @Override
    public void reqMerchantGetAddressByLocation(Map<String, Object> params) {
        if (!isViewAttached()) return;
        mView.showLoading();
        RetrofitManager.getInstance().getApi()
                .reqMerchantGetAddressByLocation(new HashMap<>(params))
                .compose(RxSchedulers.<AddressByLocationInfo>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.<AddressByLocationInfo>bindAutoDispose())
                .subscribe(info -> {
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    mView.showAddressByLocation(info);
                }, e -> {
                    // A detached view gets neither hideLoading nor the error.
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    mView.showError(e.getMessage());
                });
    }
}
