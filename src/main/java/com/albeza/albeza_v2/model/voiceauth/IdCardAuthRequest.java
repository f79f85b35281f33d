/*
 * Sends the ID-card authentication request and passes the answer to a callback from the caller
 * rather than to the view. The parameters are added to the inherited mParamsMap and the call goes
 * through getApi. The BaseObserver made with mTag passes onFail and onSuccess on as onFailure and
 * onSucceed, with the same tag and value.
 */
package com.albeza.albeza_v2.model.voiceauth;

import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.api.base.BasePresenter;
import com.albeza.albeza_v2.bean.GetIdCardAuthRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.Map;

/** The reqGetIdCardAuth request: authenticates the ID card. */
public class IdCardAuthRequest extends BasePresenter {

    public IdCardAuthRequest(BaseView mView) {
        super(mView);
    }

    public void reqGetIdCardAuth(Map<String, Object> params, final ApiCallbacks.ResultCallback<GetIdCardAuthRsBean> callback) {
        mParamsMap.putAll(params);
        // mView is used here only for bindAutoDispose, but it is dereferenced, so it must be
        // non-null when the request is sent.
        getApi().reqGetIdCardAuth(mParamsMap)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<GetIdCardAuthRsBean>(mTag) {
                    @Override
                    public void onFail(String tag, String message) {
                        callback.onFailure(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, GetIdCardAuthRsBean info) {
                        callback.onSucceed(tag, info);
                    }
                });
    }
}
