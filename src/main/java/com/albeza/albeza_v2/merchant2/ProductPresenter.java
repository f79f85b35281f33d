/*
 * Sends the terminal product query with a copy of the caller's parameters and shows loading until
 * the answer or the error arrives. Each callback first checks that the view is still attached,
 * then hides loading before passing the result on.
 */
package com.albeza.albeza_v2.merchant2;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.ServiceInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.HashMap;
import java.util.Map;

/** Queries the business products a terminal SN can take. The view gets the whole reply and reads its header; only a failed request goes to showError. */
public class ProductPresenter extends BasePresenter<ProductView> implements ApiCallbacks.MerchantGetMerProductApi {

    @Override
    public void reqMerchantGetMerProduct(Map<String, Object> params) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // new HashMap copies the map, so later edits by the caller don't reach the request; a null
        // map throws here, after showLoading has already run.
        RetrofitManager.getInstance().getApi()
                .reqMerchantGetMerProduct(new HashMap<>(params))
                .compose(RxSchedulers.<ServiceInfo>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.<ServiceInfo>bindAutoDispose())
                .subscribe(info -> {
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    mView.onProductListResult(info);
                }, e -> {
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    // The throwable's own message is shown once onErrorResumeNext has had its
                    // turn, and Throwable.getMessage can be null.
                    mView.showError(e.getMessage());
                });
    }
}
