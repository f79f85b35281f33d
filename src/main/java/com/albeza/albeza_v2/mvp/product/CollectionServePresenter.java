package com.albeza.albeza_v2.mvp.product;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.ContentBeanInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.ApiException;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

/** The merchant's products, a page at a time. The whole reply goes to the view, which reads its header; a failed request shows its error. */
public class CollectionServePresenter extends BasePresenter<CollectionServeView> implements ApiCallbacks.MerchantGetProductApi {

    @Override
    public void reqMerchantGetProduct(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        RetrofitManager.getInstance().getApi().reqMerchantGetProduct(new HashMap<>(params))
                .compose(RxSchedulers.applySchedulers())
                .as(mView.<ContentBeanInfo>bindAutoDispose())
                .subscribe(info -> {
                    if (isViewAttached()) mView.onContentLoaded(info);
                }, e -> {
                    if (isViewAttached()) mView.showError(ApiException.from(e).getMessage());
                });
    }
}
