/*
 * Sends the reqForgetPwd request and reports the outcome to a callback from the caller. The
 * constructor passes its tag to the base, and the request's BaseObserver is built with mTag. That
 * tag comes back in onFailure or onSucceed, so one callback can tell apart answers from requests
 * made with different tags.
 */
package com.albeza.albeza_v2.model.password;

import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.api.base.BasePresenter;
import com.albeza.albeza_v2.bean.ForGetPwdInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.Map;

/** The reqForgetPwd request; the tag given here comes back with its answer. */
public class ForgetPwdRequest extends BasePresenter {

    public ForgetPwdRequest(String tag, BaseView mView) {
        super(tag, mView);
    }

    public void reqForgetPwd(Map<String, Object> params, final ApiCallbacks.ResultCallback<ForGetPwdInfo> callback) {
        // The parameters join the inherited mParamsMap, and nothing here removes keys left from an
        // earlier call on the same object.
        mParamsMap.putAll(params);
        getApi()
                .reqForgetPwd(mParamsMap)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<ForGetPwdInfo>(mTag) {
                    @Override
                    public void onFail(String tag, String message) {
                        callback.onFailure(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, ForGetPwdInfo info) {
                        callback.onSucceed(tag, info);
                    }
                });
    }
}
