/*
 * Sends the reqGetSuspendConfig request for a view and hands the result to a callback from the
 * caller. The parameters are added to the inherited mParamsMap, which is sent through getApi. A
 * BaseObserver made with mTag sorts the answer into onFail or onSuccess, and each passes its tag
 * and value straight to the callback.
 */
package com.albeza.albeza_v2.model.appconfig;

import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.api.base.BasePresenter;
import com.albeza.albeza_v2.bean.GetSuspendConfigInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.Map;

/** The reqGetSuspendConfig request. */
public class SuspendConfigRequest extends BasePresenter {

    public SuspendConfigRequest(BaseView mView) {
        super(mView);
    }

    public void reqGetSuspendConfig(Map<String, Object> params, final ApiCallbacks.ResultCallback<GetSuspendConfigInfo> callback) {
        // The map is merged into, not replaced: values for keys already in mParamsMap are
        // overwritten, and other keys stay and are sent too.
        mParamsMap.putAll(params);
        getApi()
                .reqGetSuspendConfig(mParamsMap)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<GetSuspendConfigInfo>(mTag) {
                    @Override
                    public void onFail(String tag, String message) {
                        callback.onFailure(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, GetSuspendConfigInfo info) {
                        // The info object is passed on exactly as BaseObserver delivers it, with
                        // no check of its own.
                        callback.onSucceed(tag, info);
                    }
                });
    }
}
