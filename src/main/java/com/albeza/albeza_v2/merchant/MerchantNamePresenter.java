/*
 * Fetches a merchant name for the given parameters and hands the MerchantNameInfo to a
 * ResultCallback. It shares the flow of the merchant check presenters: reject a null view or
 * callback, merge params into mRequestParams and send the merged map. The result passes through
 * the response transformer, error-resume function and lifecycle binding into a DataObserver.
 */
package com.albeza.albeza_v2.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.ResponseTransformer;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MerchantNameInfo;
import com.albeza.albeza_v2.api.ApiService;
import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

public class MerchantNamePresenter extends BasePresenter implements ApiService.MerchantNameContract<MerchantNameInfo> {

    public MerchantNamePresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void requestMerchantName(Map<String, Object> params, @NonNull final ApiCallbacks.ResultCallback<MerchantNameInfo> callback) {
        // The view is needed below for bindAutoDispose(). Its absence is therefore caught before
        // the request is built, rather than showing up later as a NullPointerException.
        if (mView == null) {
            throw new IllegalStateException("=== getMerchantName mView is null===");
        }

        if (callback == null) {
            throw new IllegalStateException("=== getMerchantName is null===");
        }


        mRequestParams.putAll(params);
        getApi().getMerchantName(mRequestParams)
                .compose(ResponseTransformer.create())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new DataObserver<MerchantNameInfo>(mContext) {
                    @Override
                    public void onFail(String apiTag, String message) {
                        callback.onFailure(apiTag, message);
                    }

                    @Override
                    public void onSucceed(String apiTag, MerchantNameInfo model) {
                        // Success delivers only apiTag and the model, because DataObserver
                        // supplies no code or count.
                        callback.onSucceed(apiTag, model);

                    }
                });

    }
}
