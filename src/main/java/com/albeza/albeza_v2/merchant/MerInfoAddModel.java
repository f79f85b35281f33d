package com.albeza.albeza_v2.merchant;

import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.api.base.BasePresenter;
import com.albeza.albeza_v2.bean.MerchantMerInfoAddInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.Map;

/** The reqMerchantMerInfoAdd request: submits the merchant information. */
public class MerInfoAddModel extends BasePresenter {

    public MerInfoAddModel(BaseView mView) {
        super(mView);
    }

    public void requestMerInfoAdd(Map<String, Object> params, final ApiCallbacks.ResultCallback<MerchantMerInfoAddInfo> callback) {
        mParamsMap.putAll(params);
        getApi().reqMerchantMerInfoAdd(mParamsMap)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<MerchantMerInfoAddInfo>(mTag) {
                    @Override
                    public void onFail(String tag, String message) {
                        callback.onFailure(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, MerchantMerInfoAddInfo info) {
                        callback.onSucceed(tag, info);
                    }
                });
    }
}
