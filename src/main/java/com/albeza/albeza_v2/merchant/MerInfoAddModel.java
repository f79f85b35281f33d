package com.albeza.albeza_v2.merchant;

import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.api.base.BasePresenter;
import com.albeza.albeza_v2.bean.MerchantMerInfoAddInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.rx.ApiException;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;

import java.util.Map;

/** The reqMerchantMerInfoAdd request: submits the merchant information; the reply goes on whole. */
public class MerInfoAddModel extends BasePresenter {

    public MerInfoAddModel(BaseView mView) {
        super(mView);
    }

    public void requestMerInfoAdd(Map<String, Object> params, final ApiCallbacks.ResultCallback<MerchantMerInfoAddInfo> callback) {
        mParamsMap.putAll(params);
        // The whole reply goes on, a refused one too: its error code and body tell the screen what comes next.
        getApi().reqMerchantMerInfoAdd(mParamsMap)
                .compose(RxSchedulers.applySchedulers())
                .as(mView.bindAutoDispose())
                .subscribe(info -> callback.onSucceed(mTag, info),
                        e -> callback.onFailure(mTag, ApiException.from(e).getMessage()));
    }
}
