/*
 * Logs in with a mobile number and password. The arguments and device fields go into the inherited
 * mParamsMap, the login call is sent, and its LoginInfo result or failure message is forwarded to
 * the caller's ResultCallback.
 */
package com.albeza.albeza_v2.api.login;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.api.ApiService;
import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.api.base.BasePresenter;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.util.DeviceUtils;

public final class LoginPresenter extends BasePresenter implements ApiService.LoginApi<LoginInfo> {

    public LoginPresenter(String tag, BaseView mView) {
        super(tag, mView);
    }



    @Override
    public void login(@NonNull String mobile,@NonNull String password,
                      @NonNull String agreementType, @NonNull final ApiCallbacks.ResultCallback<LoginInfo> resultCallBack) {

        // Both checks run before any parameter is written. mView is needed for the dispose binding
        // below, and @NonNull does not stop a null at run time.
        if (mView == null) {
            throw new IllegalStateException("=== reqLonin mView is null===");
        }

        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // The same keys are written on each call, so a repeat login overwrites these five entries
        // in the shared map.
        mParamsMap.put("mobile",mobile);
        mParamsMap.put("password",password);
        mParamsMap.put("agreementType",agreementType);
        mParamsMap.put("device_id",DeviceUtils.getDeviceId());
        mParamsMap.put("device_type","1");

        // Any upstream error is replaced by the stream that ErrorResumeFunction returns; this
        // happens before the view binding and the subscription.
        getApi()
                .reqLonin(mParamsMap)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<LoginInfo>(mTag) {

                    @Override
                    public void onFail(String tag, String message) {
                        resultCallBack.onFailure(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, LoginInfo o) {
                        resultCallBack.onSucceed(tag, o);
                    }
                });

    }
}
