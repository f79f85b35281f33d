package com.albeza.albeza_v2.mvp.collection;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.ContentBeanInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.HashMap;
import java.util.Map;

/** Requests the merchant's collection products for its view. The view gets the whole reply, and checks its header itself; only a failed request goes to showError. */
public class CollectionServePresenter extends BasePresenter<CollectionServeView> {

    public void reqMerchantGetProduct(Map<String, Object> params) {
        if (!isViewAttached()) return;
        RetrofitManager.getInstance().getApi()
                .reqMerchantGetProduct(new HashMap<>(params))
                .compose(RxSchedulers.<ContentBeanInfo>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.<ContentBeanInfo>bindAutoDispose())
                .subscribe(info -> {
                    if (isViewAttached()) mView.showMerchantProduct(info);
                }, e -> {
                    if (isViewAttached()) mView.showError(e.getMessage());
                });
    }
}
