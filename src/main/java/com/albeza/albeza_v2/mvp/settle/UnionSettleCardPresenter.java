/*
 * Sends a copy of the caller's map to the settlement-card update service and passes the whole
 * reply to a UnionSettleCardView. The loading indicator stays up until either callback runs.
 * Errors are not resumed, so failures reach the error callback.
 */
package com.albeza.albeza_v2.mvp.settle;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.CommonObserverInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.ApiException;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

/** Completes the settlement card's number; the whole reply goes to the view, a failed request to showError. */
public class UnionSettleCardPresenter extends BasePresenter<UnionSettleCardView> {

    /**
     * Returns without sending while no view is attached. A null map throws from the copy after
     * showLoading has run.
     */
    public void reqUpdateUnionSettleCard(Map<String, Object> params) {
        if (!isViewAttached()) return;
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqUpdateUnionSettleCard(new HashMap<>(params))
                .compose(RxSchedulers.<CommonObserverInfo>applySchedulers())
                .as(mView.<CommonObserverInfo>bindAutoDispose())
                .subscribe(info -> {
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    mView.onCommonObserverResult(info);
                }, e -> {
                    // A detached view skips both hideLoading and the message.
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    mView.showError(ApiException.from(e).getMessage());
                });
    }
}
