package com.albeza.albeza_v2.merchant;

import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.api.base.BasePresenter;
import com.albeza.albeza_v2.bean.MerchantGetMerStatusInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.Map;

/** The reqMerchantGetMerStatus request: the merchant's status. */
public class MerchantStatusModel extends BasePresenter {

    public MerchantStatusModel(BaseView mView) {
        super(mView);
    }

    public void requestMerchantStatus(Map<String, Object> params, final ApiCallbacks.ResultCallback<MerchantGetMerStatusInfo> callback) {
        mParamsMap.putAll(params);
        getApi().reqMerchantGetMerStatus(mParamsMap)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<MerchantGetMerStatusInfo>(mTag) {
                    @Override
                    public void onFail(String tag, String message) {
                        callback.onFailure(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, MerchantGetMerStatusInfo info) {
                        callback.onSucceed(tag, info);
                    }
                });
    }
}
