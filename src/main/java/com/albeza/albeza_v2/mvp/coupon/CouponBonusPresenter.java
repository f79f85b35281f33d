/*
 * Requests the coupon bonus count with a copy of the caller's parameters and lets BaseObserver
 * split the answer. onFail sends its message to showError, and onSuccess sends the count to
 * showCouponBonusCount. Neither branch shows or hides loading.
 */
package com.albeza.albeza_v2.mvp.coupon;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.CouponBonusCountInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.HashMap;
import java.util.Map;

/** Requests the coupon bonus count for its view. A reply whose header failed goes to showError. */
public class CouponBonusPresenter extends BasePresenter<CouponBonusView> {

    public void reqCouponBonusCount(Map<String, Object> params) {
        if (!isViewAttached()) return;
        // The observer is built with a null tag, and neither callback reads the tag it receives.
        RetrofitManager.getInstance().getApi()
                .reqCouponBonusCount(new HashMap<>(params))
                .compose(RxSchedulers.<CouponBonusCountInfo>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.<CouponBonusCountInfo>bindAutoDispose())
                .subscribe(new BaseObserver<CouponBonusCountInfo>(null) {
                    @Override
                    public void onFail(String tag, String message) {
                        // Each branch checks attachment again, since the view can go away while
                        // the request runs.
                        if (isViewAttached()) mView.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, CouponBonusCountInfo info) {
                        if (isViewAttached()) mView.showCouponBonusCount(info);
                    }
                });
    }
}
