/*
 * Checks a merchant's base information with the server and returns a BaseInfoCheckInfo through a
 * ResultCallback. The caller's parameters are merged into the inherited mRequestParams, which is
 * the map actually sent. The response flows through the transformer, error-resume function and
 * view lifecycle binding into a DataObserver.
 */
package com.albeza.albeza_v2.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.ResponseTransformer;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.BaseInfoCheckInfo;
import com.albeza.albeza_v2.api.ApiService;
import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

public class MerchantBaseInfoCheckPresenter extends BasePresenter implements ApiService.MerchantBaseInfoCheckContract<BaseInfoCheckInfo> {
    public MerchantBaseInfoCheckPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void checkMerchantBaseInfo(Map<String, Object> params, @NonNull final ApiCallbacks.ResultCallback<BaseInfoCheckInfo> callback) {
        // Both checks throw IllegalStateException, so a missing view or callback surfaces
        // immediately at the call site instead of when the response arrives.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Keys already in mRequestParams from earlier calls on this presenter are sent too, unless
        // params overrides them.
        mRequestParams.putAll(params);
        getApi().reqMerchantBaseInfoCheck(mRequestParams)
                .compose(ResponseTransformer.create())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new DataObserver<BaseInfoCheckInfo>(mContext) {
                    @Override
                    public void onFail(String apiTag, String message) {
                        callback.onFailure(apiTag, message);
                    }

                    @Override
                    public void onSucceed(String apiTag, BaseInfoCheckInfo model) {
                        callback.onSucceed(apiTag, model);

                    }
                });
    }
}
