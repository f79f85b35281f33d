/*
 * Sends the member-entrance request for a view and gives the outcome to a callback from the caller
 * instead of to the view. The parameters are merged into the inherited mParamsMap and the call
 * goes through getApi. A BaseObserver built with mTag splits the answer into onFail and onSuccess,
 * which pass tag and value on unchanged.
 */
package com.albeza.albeza_v2.model.appconfig;

import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.api.base.BasePresenter;
import com.albeza.albeza_v2.bean.MemberEntranceInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.Map;

/** The member-entrance buttons request. A reply whose header failed is a failure with the server's message. */
public class MemberEntranceRequest extends BasePresenter {

    public MemberEntranceRequest(BaseView mView) {
        super(mView);
    }

    public void reqMemberEntrance(Map<String, Object> params, final ApiCallbacks.ResultCallback<MemberEntranceInfo> callback) {
        // putAll merges into the inherited map: a key given again overwrites its value, and
        // nothing here clears keys left from an earlier call on the same object.
        mParamsMap.putAll(params);
        getApi()
                .reqMemberEntrance(mParamsMap)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<MemberEntranceInfo>(mTag) {
                    @Override
                    public void onFail(String tag, String message) {
                        callback.onFailure(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, MemberEntranceInfo info) {
                        callback.onSucceed(tag, info);
                    }
                });
    }
}
