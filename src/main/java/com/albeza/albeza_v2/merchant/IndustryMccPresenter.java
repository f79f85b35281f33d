/*
 * Fetches the industry MCC list for the given parameters and delivers the IndustryMccGetListRsBean
 * to a ResultCallback. The method validates its inputs, merges the parameters into the inherited
 * mRequestParams and shows the view's loading state. It then sends the caller's map through
 * getApi(), the response transformer, the error-resume function and lifecycle binding to a
 * DataObserver.
 */
package com.albeza.albeza_v2.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.ResponseTransformer;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.IndustryMccGetListRsBean;
import com.albeza.albeza_v2.api.ApiService;
import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

public class IndustryMccPresenter extends BasePresenter implements ApiService.IndustryMccContract<IndustryMccGetListRsBean> {

    public IndustryMccPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void requestIndustryMccList(Map<String, Object> listBankParams, @NonNull final ApiCallbacks.ResultCallback<IndustryMccGetListRsBean> resultCallback) {

        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The merged map is not what gets sent. The request below uses listBankParams, while
        // mRequestParams keeps these entries for later calls on this presenter.
        mRequestParams.putAll(listBankParams);
        mView.showLoading();
        // Binding with mView.bindAutoDispose() disposes the DataObserver with the view's
        // lifecycle, so callbacks should not arrive after that point.
        getApi().reqIndustryMccGetList(listBankParams)
                .compose(ResponseTransformer.create())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new DataObserver<IndustryMccGetListRsBean>(mContext) {
                    @Override
                    public void onFail(String apiTag, String message) {
                        resultCallback.onFailure(apiTag, message);
                    }

                    @Override
                    public void onSucceed(String apiTag, IndustryMccGetListRsBean model) {
                        resultCallback.onSucceed(apiTag, model);
                    }

                });


    }

}
