/*
 * Runs the voice authentication query for a VoiceAuthQueryView. Once a view is confirmed attached,
 * reqQueryVoiceAuth shows loading, makes a VoiceAuthQueryRequest bound to the view, and forwards
 * the caller's map. The callbacks hide loading first, then deliver the error to showError or the
 * QueryVoiceAuthRsBean to showVoiceAuthQuery. The requestTag argument is not used.
 */
package com.albeza.albeza_v2.voiceauth;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.QueryVoiceAuthRsBean;
import com.albeza.albeza_v2.api.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.model.voiceauth.VoiceAuthQueryRequest;
import com.albeza.albeza_v2.mvp.Contracts.VoiceAuthQueryContract;

import java.util.Map;

public class VoiceAuthQueryPresenter extends BasePresenter<VoiceAuthQueryView> implements VoiceAuthQueryContract {

    /**
     * Holds only the most recent request.
     */
    private VoiceAuthQueryRequest voiceAuthQueryRequest;

    @Override
    public void reqQueryVoiceAuth(Map<String, Object> mParams) {
        if (!isViewAttached()) return;
        mView.showLoading();
        voiceAuthQueryRequest = new VoiceAuthQueryRequest(mView);
        voiceAuthQueryRequest.reqQueryVoiceAuth(mParams, new ResultCallback<QueryVoiceAuthRsBean>() {
            @Override
            public void onFailure(String requestTag, String error) {
                mView.hideLoading();
                mView.showError(error);
            }

            @Override
            public void onSucceed(String requestTag, QueryVoiceAuthRsBean response) {
                mView.hideLoading();
                mView.showVoiceAuthQuery(response);
            }
        });
    }
}
