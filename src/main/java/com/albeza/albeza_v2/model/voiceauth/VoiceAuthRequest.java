/*
 * Opens a voice or face authentication order and reports the answer to a callback from the caller.
 * The parameters merge into the inherited mParamsMap, and the request runs through getApi with the
 * schedulers, the error resume and the view's bindAutoDispose applied in that order. The
 * BaseObserver made with mTag passes both outcomes on with their tag.
 */
package com.albeza.albeza_v2.model.voiceauth;

import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.api.base.BasePresenter;
import com.albeza.albeza_v2.bean.GetVoiceAuthRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.Map;

/** The reqGetVoiceAuth request: opens a voice/face authentication order. */
public class VoiceAuthRequest extends BasePresenter {

    public VoiceAuthRequest(BaseView mView) {
        super(mView);
    }

    public void reqGetVoiceAuth(Map<String, Object> params, final ApiCallbacks.ResultCallback<GetVoiceAuthRsBean> callback) {
        mParamsMap.putAll(params);
        getApi().reqGetVoiceAuth(mParamsMap)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<GetVoiceAuthRsBean>(mTag) {
                    @Override
                    public void onFail(String tag, String message) {
                        // callback is not null-checked, so pass a non-null one or the answer
                        // throws when it arrives.
                        callback.onFailure(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, GetVoiceAuthRsBean info) {
                        callback.onSucceed(tag, info);
                    }
                });
    }
}
