/*
 * Sends the coupon-entry request with a copy of the caller's params and hands the parsed reply to
 * the view. Implementing ApiCallbacks.CouponEnterApi lets callers use it through that interface.
 * The stream is scheduled by RxSchedulers, has its errors replaced via ErrorResumeFunction and is
 * bound to the view. BaseObserver then calls onFail or onSuccess.
 */
package com.albeza.albeza_v2.callback.preferential;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.CouponEnterListInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.HashMap;
import java.util.Map;

/** Asks for the merchant's coupon kinds and coupons; a refused request shows its error. */
public class PreferentialMainPresenter extends BasePresenter<PreferentialMainView> implements ApiCallbacks.CouponEnterApi {

    @Override
    public void reqCouponEnter(Map<String, Object> params) {
        if (!isViewAttached()) return;
        // The copy keeps the caller's map out of the request.
        RetrofitManager.getInstance().getApi().reqCouponEnter(new HashMap<>(params))
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.<CouponEnterListInfo>bindAutoDispose())
                .subscribe(new BaseObserver<CouponEnterListInfo>("reqCouponEnter") {
                    @Override
                    public void onFail(String tag, String message) {
                        if (isViewAttached()) mView.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, CouponEnterListInfo info) {
                        // The whole info object goes to the view, not just a body field.
                        if (isViewAttached()) mView.showCouponEnterList(info);
                    }
                });
    }
}
