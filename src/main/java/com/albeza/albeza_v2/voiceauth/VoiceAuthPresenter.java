/*
 * Submits a voice authentication request for a VoiceAuthView. reqGetVoiceAuth returns early when
 * no view is attached. Otherwise it shows loading and sends the parameter map through a new
 * VoiceAuthRequest bound to the view. On either outcome it hides loading, then calls showError
 * with the message or showVoiceAuth with the GetVoiceAuthRsBean.
 */
package com.albeza.albeza_v2.voiceauth;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.GetVoiceAuthRsBean;
import com.albeza.albeza_v2.api.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.model.voiceauth.VoiceAuthRequest;
import com.albeza.albeza_v2.callback.ApiCallbacks.GetVoiceAuthApi;

import java.util.Map;

public class VoiceAuthPresenter extends BasePresenter<VoiceAuthView> implements GetVoiceAuthApi {

    private VoiceAuthRequest voiceAuthRequest;

    @Override
    public void reqGetVoiceAuth(Map<String, Object> mParams) {
        if (!isViewAttached()) return;
        mView.showLoading();
        voiceAuthRequest = new VoiceAuthRequest(mView);
        voiceAuthRequest.reqGetVoiceAuth(mParams, new ResultCallback<GetVoiceAuthRsBean>() {
            @Override
            public void onFailure(String requestTag, String error) {
                // hideLoading runs before the result is delivered, so the indicator is gone on
                // either path.
                mView.hideLoading();
                mView.showError(error);
            }

            @Override
            public void onSucceed(String requestTag, GetVoiceAuthRsBean response) {
                mView.hideLoading();
                mView.showVoiceAuth(response);
            }
        });
    }
}
