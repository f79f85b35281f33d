/*
 * Queries the merchant's merged-settlement status with a copy of the caller's map and gives the
 * reply to a MergeSettleStatusView, with no loading indicator. Each callback checks that the view
 * is still attached first.
 */
package com.albeza.albeza_v2.mvp.user;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.MergeSettleStatusInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.ApiException;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

/** The merchant's merged-settlement status. The whole reply goes to the view, which reads its header; a failed request shows its error. */
public class MergeSettlePresenter extends BasePresenter<MergeSettleStatusView> implements ApiCallbacks.MergeSettleStatusApi {

    /**
     * Fulfils the ApiCallbacks contract. Nothing is sent if no view is attached, and a null map
     * throws from the copy.
     */
    @Override
    public void reqMergeSettleStatus(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        RetrofitManager.getInstance().getApi().reqMergeSettleStatus(new HashMap<>(params))
                .compose(RxSchedulers.applySchedulers())
                .as(mView.<MergeSettleStatusInfo>bindAutoDispose())
                .subscribe(info -> {
                    if (isViewAttached()) mView.onMergeSettleStatus(info);
                }, e -> {
                    // There is no onErrorResumeNext step, so errors reach here and show
                    // ApiException.from(e)'s message.
                    if (isViewAttached()) mView.showError(ApiException.from(e).getMessage());
                });
    }
}
