/*
 * Shows loading, sends a copy of the card-change params, then hides loading and routes the reply.
 * A succeed header goes to onChangeCardSuccess with its errMsg, and any other header or thrown
 * error goes to showError.
 */
package com.albeza.albeza_v2.callback.card;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.CommonObserverInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.ApiException;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

/** Changes the settlement card; a refusal or a failed request goes to showError. */
public class ChangeCardPresenter extends BasePresenter<CardRequestView> {

    public void reqChangeSettleCard(Map<String, Object> params) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // The copy leaves the caller's map unchanged; null params throw in the HashMap
        // constructor.
        RetrofitManager.getInstance().getApi().reqChangeSettleCard(new HashMap<>(params))
                .compose(RxSchedulers.<CommonObserverInfo>applySchedulers())
                .as(mView.<CommonObserverInfo>bindAutoDispose())
                .subscribe(info -> {
                    if (!isViewAttached()) return;
                    // Loading is hidden before branching, so both reply outcomes clear it.
                    mView.hideLoading();
                    if (info.getHeader().getSucceed()) {
                        mView.onChangeCardSuccess(info.getHeader().getErrMsg());
                    } else {
                        mView.showError(info.getHeader().getErrMsg());
                    }
                }, e -> {
                    // A detached view gets neither hideLoading nor the error.
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    mView.showError(ApiException.from(e).getMessage());
                });
    }
}
