/*
 * Sends a password reset request for a PasswordResetView. onCheckResult shows loading only after
 * confirming a view is attached, then builds a ResetPwdRequest from the fixed type string and the
 * view. Both callbacks hide loading before calling showError or showPasswordReset, so the
 * indicator is cleared whichever way the request ends.
 */
package com.albeza.albeza_v2.mvp.password;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.ForGetPwdInfo;
import com.albeza.albeza_v2.api.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.model.password.ResetPwdRequest;
import com.albeza.albeza_v2.mvp.Contracts.PasswordResetContract;

import java.util.Map;

public class PasswordResetPresenter extends BasePresenter<PasswordResetView> implements PasswordResetContract {

    /**
     * This value differs from ForgetPwdPresenter's constant, though both presenters receive the
     * same ForGetPwdInfo result type.
     */
    private static final String type = "c";
    private ResetPwdRequest resetPwdRequest;

    @Override
    public void onCheckResult(Map<String, Object> mParams) {
        if(!isViewAttached()) return;
        mView.showLoading();
        resetPwdRequest = new ResetPwdRequest(type, mView);
        resetPwdRequest.reqResetPwd(mParams, new ResultCallback<ForGetPwdInfo>() {
            @Override
            public void onFailure(String requestTag, String error) {
                mView.hideLoading();
                mView.showError(error);
            }

            @Override
            public void onSucceed(String requestTag, ForGetPwdInfo response) {
                mView.hideLoading();
                mView.showPasswordReset(response);

            }
        });
    }
}
