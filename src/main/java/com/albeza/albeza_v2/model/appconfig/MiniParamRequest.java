/*
 * Sends the reqGetMiniParam request for a view and reports to the caller's callback rather than to
 * the view. The parameters are merged into the inherited mParamsMap before the call. The
 * BaseObserver's onFail and onSuccess pass their tag and value to onFailure and onSucceed
 * unchanged.
 */
package com.albeza.albeza_v2.model.appconfig;

import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.api.base.BasePresenter;
import com.albeza.albeza_v2.bean.GetMiniParamInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.Map;

/** The reqGetMiniParam request. */
public class MiniParamRequest extends BasePresenter {

    public MiniParamRequest(BaseView mView) {
        super(mView);
    }

    public void reqGetMiniParam(Map<String, Object> params, final ApiCallbacks.ResultCallback<GetMiniParamInfo> callback) {
        mParamsMap.putAll(params);
        // No view-attachment check is made here or in the callbacks, so a caller whose callback
        // touches its screen has to check that itself.
        getApi()
                .reqGetMiniParam(mParamsMap)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<GetMiniParamInfo>(mTag) {
                    @Override
                    public void onFail(String tag, String message) {
                        callback.onFailure(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, GetMiniParamInfo info) {
                        callback.onSucceed(tag, info);
                    }
                });
    }
}
