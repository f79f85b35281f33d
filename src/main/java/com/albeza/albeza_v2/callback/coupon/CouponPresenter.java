/*
 * Sends the caller's coupon query to the API and hands the outcome to the attached CouponView. A
 * parsed answer goes to showCouponData and a failure's message goes to showError. The only state
 * used is the view held by BasePresenter, which is checked before the request and again in each
 * callback.
 */
package com.albeza.albeza_v2.callback.coupon;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.CouponEnterListInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.HashMap;
import java.util.Map;

/** Asks for a page of the merchant's coupons of one kind and state; a refused request shows its error. */
public class CouponPresenter extends BasePresenter<CouponView> implements ApiCallbacks.CouponEnterListApi {

    @Override
    public void reqCouponEnterList(Map<String, Object> params) {
        // mView is dereferenced below in .as(...) to bind the stream, so with no view attached the
        // request is not sent at all.
        if (!isViewAttached()) return;
        // The API receives a copy of params rather than the caller's map; a null map throws from
        // the HashMap constructor before anything is sent.
        RetrofitManager.getInstance().getApi().reqCouponEnterList(new HashMap<>(params))
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.<CouponEnterListInfo>bindAutoDispose())
                .subscribe(new BaseObserver<CouponEnterListInfo>("reqCouponEnterList") {
                    @Override
                    public void onFail(String tag, String message) {
                        // The view can detach while the request is in flight, so both callbacks
                        // check again before touching it.
                        if (isViewAttached()) mView.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, CouponEnterListInfo info) {
                        if (isViewAttached()) mView.showCouponData(info);
                    }
                });
    }
}
