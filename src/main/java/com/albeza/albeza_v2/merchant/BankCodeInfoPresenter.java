/*
 * Looks up bank code information for the given parameters and returns the whole
 * GetBankCodeInfoRsBean to a ResultCallback. The method checks the view and callback, merges the
 * parameters into mRequestParams and switches the view to its loading state. It then subscribes a
 * DataObserver to the transformed, error-resumed and lifecycle-bound call made with the caller's
 * map.
 */
package com.albeza.albeza_v2.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.ResponseTransformer;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetBankCodeInfoRsBean;
import com.albeza.albeza_v2.api.ApiService;
import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

public class BankCodeInfoPresenter extends BasePresenter implements ApiService.BankCodeInfoContract<GetBankCodeInfoRsBean>{
    public BankCodeInfoPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void requestBankCodeInfo(Map<String, Object> listParams, @NonNull final ApiCallbacks.ResultCallback<GetBankCodeInfoRsBean> resultCallback) {

        if (mView == null) {
            throw new IllegalStateException("=== mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        mRequestParams.putAll(listParams);
        // This runs only after both checks pass, so a rejected call never puts the view into its
        // loading state.
        mView.showLoading();
        getApi().reqGetBankCodeInfo(listParams)
                .compose(ResponseTransformer.create())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new DataObserver<GetBankCodeInfoRsBean>(mContext) {
                    // DataObserver reports failures as a tag and a message, which are passed
                    // straight to resultCallback.onFailure.
                    @Override
                    public void onFail(String apiTag, String message) {
                        resultCallback.onFailure(apiTag, message);
                    }

                    @Override
                    public void onSucceed(String apiTag, GetBankCodeInfoRsBean model) {
                        resultCallback.onSucceed(apiTag, model);
                    }
                });
    }


}
