/*
 * Sends a forget-password request for a ForgetPwdView while a loading indicator is shown. Once a
 * view is confirmed attached, onFieldResult shows loading and builds a ForgetPwdRequest from the
 * fixed type string and the view. Both callbacks hide loading first, then pass either the error to
 * showError or the ForGetPwdInfo to showForgetPwd.
 */
package com.albeza.albeza_v2.mvp.password;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.ForGetPwdInfo;
import com.albeza.albeza_v2.api.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.model.password.ForgetPwdRequest;
import com.albeza.albeza_v2.mvp.Contracts.ForgetPwdContract;

import java.util.Map;

public class ForgetPwdPresenter extends BasePresenter<ForgetPwdView> implements ForgetPwdContract {
    /**
     * Constant passed as the first argument to every ForgetPwdRequest built here.
     */
    private static final String type = "a";
    private ForgetPwdRequest forgetPwdRequest;

    @Override
    public void onFieldResult(Map<String, Object> mParams) {
        if(!isViewAttached()) return;
        mView.showLoading();
        forgetPwdRequest = new ForgetPwdRequest(type, mView);
        forgetPwdRequest.reqForgetPwd(mParams, new ResultCallback<ForGetPwdInfo>() {
            @Override
            public void onFailure(String requestTag, String error) {
                mView.hideLoading();
                mView.showError(error);
            }

            @Override
            public void onSucceed(String requestTag, ForGetPwdInfo response) {
                mView.hideLoading();
                mView.showForgetPwd(response);
            }
        });
    }

}
