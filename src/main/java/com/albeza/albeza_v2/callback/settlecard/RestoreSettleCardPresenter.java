/*
 * Sends the restore request with a copy of the caller's params, scheduled by RxSchedulers and
 * bound to the view's lifetime. The reply goes untouched to onRestoreSettleCardResult. An error
 * passes its ApiException message to showError.
 */
package com.albeza.albeza_v2.callback.settlecard;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.CommonObserverInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.ApiException;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

/** Restores the merchant's earlier settlement card; the whole reply goes to the view, a failed request to showError. */
public class RestoreSettleCardPresenter extends BasePresenter<RestoreSettleCardView> {

    public void reqRestoreSettleCard(Map<String, Object> params) {
        if (!isViewAttached()) return;
        // A new HashMap is sent, so the caller's map stays its own.
        RetrofitManager.getInstance().getApi().reqRestoreSettleCard(new HashMap<>(params))
                .compose(RxSchedulers.<CommonObserverInfo>applySchedulers())
                .as(mView.<CommonObserverInfo>bindAutoDispose())
                .subscribe(info -> {
                    if (isViewAttached()) mView.onRestoreSettleCardResult(info);
                }, e -> {
                    // Unlike the merge presenters, no hideLoading is called on error.
                    if (isViewAttached()) mView.showError(ApiException.from(e).getMessage());
                });
    }
}
