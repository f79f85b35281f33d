/*
 * Runs the reqMerchantCheckRegistIsExclusion request with the caller's parameters and returns the
 * CheckRegistIsExclusionInfo through a ResultCallback. Inputs are validated first, then params are
 * merged into the inherited mRequestParams, which is the map sent. The reply passes through the
 * response transformer, the error-resume function and view lifecycle binding before a DataObserver
 * forwards it.
 */
package com.albeza.albeza_v2.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.ResponseTransformer;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CheckRegistIsExclusionInfo;
import com.albeza.albeza_v2.api.ApiService;
import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

public class RegistExclusionCheckPresenter extends BasePresenter implements ApiService.RegistExclusionCheckContract<CheckRegistIsExclusionInfo> {
    public RegistExclusionCheckPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void checkRegistIsExclusion(Map<String, Object> params, @NonNull final ApiCallbacks.ResultCallback<CheckRegistIsExclusionInfo> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        // The @NonNull annotation does not stop a null at runtime. This check is what guarantees
        // that callback can be dereferenced in both observer methods.
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        mRequestParams.putAll(params);
        getApi().reqMerchantCheckRegistIsExclusion(mRequestParams)
                .compose(ResponseTransformer.create())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new DataObserver<CheckRegistIsExclusionInfo>(mContext) {
                    // Failures reach the callback as apiTag and message only.
                    @Override
                    public void onFail(String apiTag, String message) {
                        callback.onFailure(apiTag, message);
                    }

                    @Override
                    public void onSucceed(String apiTag, CheckRegistIsExclusionInfo model) {
                        callback.onSucceed(apiTag, model);

                    }
                });
    }
}
