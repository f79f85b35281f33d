/*
 * Builds the request map from three strings and passes the whole happy-send reply to a
 * UserCenterView, with no loading indicator. The view must be attached when this is called;
 * otherwise nothing is sent.
 */
package com.albeza.albeza_v2.mvp.happysend;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.HappySendAct_Info;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.HashMap;
import java.util.Map;

/** Requests the happy-send activation offer for its view. The view gets the whole reply, and checks its header itself; only a failed request goes to showError. */
public class HappySendPresenter extends BasePresenter<UserCenterView> {

    /**
     * Each argument goes in under its own key. A null argument is stored as null, since HashMap
     * accepts null values.
     */
    public void reqHappySendActInfo(String merchantNo, String type, String versionNo) {
        if (!isViewAttached()) return;
        Map<String, Object> params = new HashMap<>();
        params.put("merchantNo", merchantNo);
        params.put("type", type);
        params.put("versionNo", versionNo);
        RetrofitManager.getInstance().getApi()
                .reqHappySendActInfo(params)
                .compose(RxSchedulers.<HappySendAct_Info>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.<HappySendAct_Info>bindAutoDispose())
                .subscribe(info -> {
                    // Each callback rechecks attachment, because the screen can close before the
                    // reply arrives.
                    if (isViewAttached()) mView.showHappySendAct(info);
                }, e -> {
                    if (isViewAttached()) mView.showError(e.getMessage());
                });
    }
}
