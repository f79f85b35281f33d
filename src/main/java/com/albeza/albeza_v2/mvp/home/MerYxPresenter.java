package com.albeza.albeza_v2.mvp.home;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.MerYxMerNameAndOffInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.HashMap;
import java.util.Map;

/** Requests the merchant-rights entry's name and switch for its view. The view gets the whole reply, and checks its header itself; only a failed request goes to showError. */
public class MerYxPresenter extends BasePresenter<MerYxView> {

    public void reqMerYxMerNameAndOff(Map<String, Object> params) {
        if (!isViewAttached()) return;
        RetrofitManager.getInstance().getApi()
                .reqMerYxMerNameAndOff(new HashMap<>(params))
                .compose(RxSchedulers.<MerYxMerNameAndOffInfo>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.<MerYxMerNameAndOffInfo>bindAutoDispose())
                .subscribe(info -> {
                    if (isViewAttached()) mView.showMerYxMerNameAndOff(info);
                }, e -> {
                    if (isViewAttached()) mView.showError(e.getMessage());
                });
    }
}
