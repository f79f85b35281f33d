/*
 * Checks a merchant name with the server and returns a CheckMerchantNameInfo through a
 * ResultCallback. The method validates the view and callback, merges params into the inherited
 * mRequestParams and sends that merged map with getApi().reqMerchantCheckMerName. After the
 * transformer, error-resume and lifecycle steps, it relays the DataObserver's tag together with
 * either the message or the model.
 */
package com.albeza.albeza_v2.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.ResponseTransformer;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CheckMerchantNameInfo;
import com.albeza.albeza_v2.api.ApiService;
import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

public class MerchantNameCheckPresenter extends BasePresenter implements ApiService.MerchantNameCheckContract<CheckMerchantNameInfo> {
    public MerchantNameCheckPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void checkMerchantName(Map<String, Object> params, @NonNull final ApiCallbacks.ResultCallback<CheckMerchantNameInfo> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        mRequestParams.putAll(params);
        // For example, if mRequestParams already holds a key and params supplies the same key,
        // putAll has replaced the old value, so only the new one is sent.
        getApi().reqMerchantCheckMerName(mRequestParams)
                .compose(ResponseTransformer.create())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new DataObserver<CheckMerchantNameInfo>(mContext) {
                    @Override
                    public void onFail(String apiTag, String message) {
                        callback.onFailure(apiTag, message);
                    }

                    @Override
                    public void onSucceed(String apiTag, CheckMerchantNameInfo model) {
                        // The result is not transformed here, and any reading of the check result
                        // is left to the callback.
                        callback.onSucceed(apiTag, model);

                    }
                });
    }
}
