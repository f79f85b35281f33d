/*
 * Sends the identity verification params and shows the result on VerifyView, with a loading
 * indicator around the call. Both outcomes return early if the view has detached, and then the
 * view is left untouched. Errors reach BaseObserver without an ErrorResumeFunction step.
 */
package com.albeza.albeza_v2.callback.verify;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.VerifySMSCodeInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.observer.BaseObserver;

import java.util.HashMap;
import java.util.Map;

/** Checks the ID card, the phone and its SMS code; only a passed check reaches the view. */
public class VerifyPresenter extends BasePresenter<VerifyView> {

    public void verifyIdentity(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        // Shown before the request, and each callback hides it once the reply arrives.
        mView.showLoading();
        // A copy of params is sent, so later changes by the caller do not affect the request; a
        // null params throws NullPointerException.
        RetrofitManager.getInstance().getApi().verifyIdentity(new HashMap<>(params))
                .compose(RxSchedulers.applySchedulers())
                .as(mView.<VerifySMSCodeInfo>bindAutoDispose())
                .subscribe(new BaseObserver<VerifySMSCodeInfo>("verifyIdentity") {
                    @Override
                    public void onFail(String tag, String message) {
                        if (!isViewAttached()) return;
                        mView.hideLoading();
                        mView.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, VerifySMSCodeInfo info) {
                        if (!isViewAttached()) return;
                        mView.hideLoading();
                        mView.onVerifySmsCode(info);
                    }
                });
    }
}
