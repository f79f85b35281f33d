/*
 * Requests the merchant's bound terminals with a copy of the caller's parameters and hands the
 * whole reply to showBoundTerminal. No loading state is shown, and no error resume is applied.
 */
package com.albeza.albeza_v2.mvp.collection;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.BoundTerminalInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

/** The merchant's bound terminals. A failed request is silent: the screen keeps its state. */
public class BindingMachinePresenter extends BasePresenter<BindingMachineView> {

    public void reqMerchantBoundTerminal(Map<String, Object> params) {
        if (!isViewAttached()) return;
        // The empty error consumer below keeps a failed request from becoming an unhandled error,
        // while leaving the screen as it was.
        RetrofitManager.getInstance().getApi()
                .reqMerchantBoundTerminal(new HashMap<>(params))
                .compose(RxSchedulers.<BoundTerminalInfo>applySchedulers())
                .as(mView.<BoundTerminalInfo>bindAutoDispose())
                .subscribe(info -> {
                    if (isViewAttached()) mView.showBoundTerminal(info);
                }, e -> {
                });
    }
}
