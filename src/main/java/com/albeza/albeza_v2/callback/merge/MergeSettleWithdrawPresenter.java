/*
 * Sends the withdraw request with a copied params map, scheduled by RxSchedulers and tied to the
 * view's lifetime. The reply reaches onWithdrawResult as is. An error hides loading and shows the
 * message from ApiException.from.
 */
package com.albeza.albeza_v2.callback.merge;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.MergeSettleWithdrawInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.ApiException;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

/** Sends reqMergeSettleWithdraw; the whole reply goes to the view, a failed request to showError. */
public class MergeSettleWithdrawPresenter extends BasePresenter<MergeSettleView> {

    public void reqMergeSettleWithdraw(Map<String, Object> params) {
        if (!isViewAttached()) return;
        // Because the map is copied, the caller may reuse or change its own map afterwards.
        RetrofitManager.getInstance().getApi().reqMergeSettleWithdraw(new HashMap<>(params))
                .compose(RxSchedulers.<MergeSettleWithdrawInfo>applySchedulers())
                .as(mView.<MergeSettleWithdrawInfo>bindAutoDispose())
                .subscribe(info -> {
                    // Success does not call hideLoading; only the error path does, and showLoading
                    // is never called here.
                    if (isViewAttached()) mView.onWithdrawResult(info);
                }, e -> {
                    if (isViewAttached()) {
                        mView.hideLoading();
                        mView.showError(ApiException.from(e).getMessage());
                    }
                });
    }
}
