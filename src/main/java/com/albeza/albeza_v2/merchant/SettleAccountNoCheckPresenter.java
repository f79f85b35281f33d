/*
 * Runs the settle-account-number check with the caller's parameters and returns a
 * CheckSettleAccountNoInfo through a ResultCallback. After rejecting a null view or callback, it
 * merges params into the inherited mRequestParams and sends that merged map via
 * reqMerchantCheckSettleAccountNo. The DataObserver result is relayed after the response
 * transformer, error-resume function and lifecycle binding.
 */
package com.albeza.albeza_v2.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.ResponseTransformer;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CheckSettleAccountNoInfo;
import com.albeza.albeza_v2.api.ApiService;
import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

public class SettleAccountNoCheckPresenter extends BasePresenter implements ApiService.SettleAccountNoCheckContract<CheckSettleAccountNoInfo> {
    public SettleAccountNoCheckPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void checkSettleAccountNo(Map<String, Object> params, @NonNull final ApiCallbacks.ResultCallback<CheckSettleAccountNoInfo> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Because the shared map is sent, entries left by earlier calls on the same presenter
        // travel with this request unless params replaces them.
        mRequestParams.putAll(params);
        getApi().reqMerchantCheckSettleAccountNo(mRequestParams)
                .compose(ResponseTransformer.create())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new DataObserver<CheckSettleAccountNoInfo>(mContext) {
                    // The callback is final and captured by the anonymous observer, and it is the
                    // only route for the result back to the caller.
                    @Override
                    public void onFail(String apiTag, String message) {
                        callback.onFailure(apiTag, message);
                    }

                    @Override
                    public void onSucceed(String apiTag, CheckSettleAccountNoInfo model) {
                        callback.onSucceed(apiTag, model);

                    }
                });
    }
}
