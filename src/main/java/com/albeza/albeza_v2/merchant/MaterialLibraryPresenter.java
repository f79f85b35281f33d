/*
 * Loads the material library for the given parameters and passes the MaterialsBeanInfo to a
 * ResultCallback. After validating the view and callback it merges the parameters into the
 * inherited mRequestParams and shows the loading state. It then sends that merged map through
 * getApi(), the response transformer, the error-resume function and lifecycle binding to a
 * DataObserver.
 */
package com.albeza.albeza_v2.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.ResponseTransformer;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MaterialsBeanInfo;
import com.albeza.albeza_v2.api.ApiService;
import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

public class MaterialLibraryPresenter extends BasePresenter implements ApiService.MaterialLibraryContract<MaterialsBeanInfo> {

    public MaterialLibraryPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void requestMaterialLibrary(Map<String, Object> listParams, @NonNull final ApiCallbacks.ResultCallback<MaterialsBeanInfo> resultCallback) {

        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        mRequestParams.putAll(listParams);
        mView.showLoading();
        // This sends mRequestParams, not listParams, so the request carries the caller's keys plus
        // any already stored. A key given here replaces an older value of the same name.
        getApi().getMaterialLibrary(mRequestParams)
                .compose(ResponseTransformer.create())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new DataObserver<MaterialsBeanInfo>(mContext) {
                    @Override
                    public void onFail(String apiTag, String message) {
                        resultCallback.onFailure(apiTag, message);
                    }

                    @Override
                    public void onSucceed(String apiTag, MaterialsBeanInfo model) {
                        // The model is passed on exactly as it was received.
                        resultCallback.onSucceed(apiTag, model);
                    }

                });


    }

}
