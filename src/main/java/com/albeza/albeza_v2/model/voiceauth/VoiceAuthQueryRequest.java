/*
 * Queries the result of a voice or face authentication order and passes it to the caller's
 * callback. The given parameters are merged into the inherited mParamsMap and sent through getApi.
 * The BaseObserver built with mTag splits the answer, and each branch is passed on with the same
 * tag.
 */
package com.albeza.albeza_v2.model.voiceauth;

import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.api.base.BasePresenter;
import com.albeza.albeza_v2.bean.QueryVoiceAuthRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.Map;

/** The reqQueryVoiceAuth request: reads the result of a voice/face authentication order. */
public class VoiceAuthQueryRequest extends BasePresenter {

    public VoiceAuthQueryRequest(BaseView mView) {
        super(mView);
    }

    public void reqQueryVoiceAuth(Map<String, Object> params, final ApiCallbacks.ResultCallback<QueryVoiceAuthRsBean> callback) {
        // Reusing one object for several queries keeps the earlier keys in mParamsMap, since
        // putAll only adds or overwrites.
        mParamsMap.putAll(params);
        getApi().reqQueryVoiceAuth(mParamsMap)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<QueryVoiceAuthRsBean>(mTag) {
                    @Override
                    public void onFail(String tag, String message) {
                        callback.onFailure(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, QueryVoiceAuthRsBean info) {
                        // There is no attachment check here, so the callback must handle a screen
                        // that is gone.
                        callback.onSucceed(tag, info);
                    }
                });
    }
}
