/*
 * Sends an ID card authentication request for an IdCardAuthView. reqGetIdCardAuth first checks
 * that a view is attached, then shows loading, builds an IdCardAuthRequest with the view, and
 * passes on the caller's map. Both callbacks hide loading before forwarding the error to showError
 * or the GetIdCardAuthRsBean to showIdCardAuth.
 */
package com.albeza.albeza_v2.voiceauth;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.GetIdCardAuthRsBean;
import com.albeza.albeza_v2.api.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.model.voiceauth.IdCardAuthRequest;
import com.albeza.albeza_v2.callback.ApiCallbacks.GetIdCardAuthApi;

import java.util.Map;

public class IdCardAuthPresenter extends BasePresenter<IdCardAuthView> implements GetIdCardAuthApi{

    private IdCardAuthRequest idCardAuthRequest;

    @Override
    public void reqGetIdCardAuth(Map<String, Object> mParams) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // Each call creates a new request object and replaces the previous one in the field.
        idCardAuthRequest = new IdCardAuthRequest(mView);
        idCardAuthRequest.reqGetIdCardAuth(mParams, new ResultCallback<GetIdCardAuthRsBean>() {
            @Override
            public void onFailure(String requestTag, String error) {
                mView.hideLoading();
                mView.showError(error);
            }

            @Override
            public void onSucceed(String requestTag, GetIdCardAuthRsBean response) {
                mView.hideLoading();
                mView.showIdCardAuth(response);
            }
        });
    }

}
