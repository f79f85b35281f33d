package com.albeza.albeza_v2.model.appconfig;

import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.api.base.BasePresenter;
import com.albeza.albeza_v2.bean.PopupVipAlertInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.Map;

/** The VIP popups request. A reply whose header failed is a failure with the server's message. */
public class PopupVipAlertRequest extends BasePresenter {

    public PopupVipAlertRequest(BaseView mView) {
        super(mView);
    }

    public void reqPopupVipAlert(Map<String, Object> params, final ApiCallbacks.ResultCallback<PopupVipAlertInfo> callback) {
        mParamsMap.putAll(params);
        getApi()
                .reqPopupVipAlert(mParamsMap)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<PopupVipAlertInfo>(mTag) {
                    @Override
                    public void onFail(String tag, String message) {
                        callback.onFailure(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, PopupVipAlertInfo info) {
                        callback.onSucceed(tag, info);
                    }
                });
    }
}
