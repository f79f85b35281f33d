/*
 * Builds a three-key request map and passes the whole happy-send reply to a ContentView, with no
 * loading indicator. A failed request goes to showError with a message built by ApiException.from.
 */
package com.albeza.albeza_v2.mvp.user;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.HappySendAct_Info;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.ApiException;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

/** The merchant's happy-send activity. The whole reply goes to the view, which reads its header. */
public class HappySendPresenter extends BasePresenter<ContentView> {

    /**
     * The keys here are merchantNo, actType and source, unlike the happysend package's variant,
     * which sends type and versionNo.
     */
    public void reqHappySendActInfo(String merchantNo, String actType, String source) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("merchantNo", merchantNo);
        params.put("actType", actType);
        params.put("source", source);
        RetrofitManager.getInstance().getApi().reqHappySendActInfo(params)
                .compose(RxSchedulers.applySchedulers())
                .as(mView.<HappySendAct_Info>bindAutoDispose())
                .subscribe(info -> {
                    // Both callbacks recheck attachment because the reply may come after the
                    // screen closes.
                    if (isViewAttached()) mView.onHappySendInfo(info);
                }, e -> {
                    if (isViewAttached()) mView.showError(ApiException.from(e).getMessage());
                });
    }
}
