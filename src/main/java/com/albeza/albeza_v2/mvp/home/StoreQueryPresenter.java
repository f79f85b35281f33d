package com.albeza.albeza_v2.mvp.home;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.StoreQueryIndexInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.HashMap;
import java.util.Map;

/** Requests the balance, transaction count and banners for its view. The view gets the whole reply, and checks its header itself; only a failed request goes to showError. */
public class StoreQueryPresenter extends BasePresenter<StoreQueryView> {

    public void reqStoreQueryIndex(Map<String, Object> params) {
        if (!isViewAttached()) return;
        RetrofitManager.getInstance().getApi()
                .reqStoreQueryIndex(new HashMap<>(params))
                .compose(RxSchedulers.<StoreQueryIndexInfo>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.<StoreQueryIndexInfo>bindAutoDispose())
                .subscribe(info -> {
                    if (isViewAttached()) mView.showStoreQueryIndex(info);
                }, e -> {
                    if (isViewAttached()) mView.showError(e.getMessage());
                });
    }
}
