/*
 * Sends a merchant update with a copy of the caller's parameters and shows loading until the
 * request ends. The reply is passed on without any check, while a thrown error is wrapped by
 * ApiException.from and its message goes to showError.
 */
package com.albeza.albeza_v2.merchant2;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.UpdateMerchantInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.ApiException;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

/** Sends a merchant's changed information (reqUpdateMerchant); the whole reply goes to the view. */
public class UpdateMerchantPresenter extends BasePresenter<UpdateMerchantView> implements ApiCallbacks.UpdateMerchantApi {

    @Override
    public void reqUpdateMerchant(Map<String, Object> params) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // Unlike the query presenters, this one applies no onErrorResumeNext, so every stream
        // error reaches the error consumer below.
        RetrofitManager.getInstance().getApi().reqUpdateMerchant(new HashMap<>(params))
                .compose(RxSchedulers.<UpdateMerchantInfo>applySchedulers())
                .as(mView.<UpdateMerchantInfo>bindAutoDispose())
                .subscribe(info -> {
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    mView.onUpdateMerchantResult(info);
                }, e -> {
                    // A detached view is skipped entirely, hideLoading included.
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    mView.showError(ApiException.from(e).getMessage());
                });
    }
}
