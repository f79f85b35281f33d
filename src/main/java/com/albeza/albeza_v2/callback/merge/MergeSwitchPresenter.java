/*
 * Sends the merge switch update with a copy of the caller's params, on the RxSchedulers schedulers
 * and bound to the view's lifetime. The untouched reply goes to onSwitchUpdated. Any error hides
 * loading and passes the ApiException message to showError.
 */
package com.albeza.albeza_v2.callback.merge;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.UpdateMerMergeSwitchInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.ApiException;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

/** Sends reqUpdateMerMergeSwitch; the whole reply goes to the view, a failed request to showError. */
public class MergeSwitchPresenter extends BasePresenter<MergeSwitchView> {

    public void reqUpdateMerMergeSwitch(Map<String, Object> params) {
        if (!isViewAttached()) return;
        // A fresh HashMap is sent, so the caller's own map is not handed to the API.
        RetrofitManager.getInstance().getApi().reqUpdateMerMergeSwitch(new HashMap<>(params))
                .compose(RxSchedulers.<UpdateMerMergeSwitchInfo>applySchedulers())
                .as(mView.<UpdateMerMergeSwitchInfo>bindAutoDispose())
                .subscribe(info -> {
                    if (isViewAttached()) mView.onSwitchUpdated(info);
                }, e -> {
                    // Both outcomes recheck attachment before using mView, since the view may
                    // detach before the reply.
                    if (isViewAttached()) {
                        mView.hideLoading();
                        mView.showError(ApiException.from(e).getMessage());
                    }
                });
    }
}
