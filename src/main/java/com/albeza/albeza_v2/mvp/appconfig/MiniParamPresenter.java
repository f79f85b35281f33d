/*
 * Fetches mini parameter data for a MiniParamView and delivers it back. If no view is attached,
 * reqGetMiniParam does nothing. Otherwise it sends the parameter map through a new
 * MiniParamRequest and forwards the error text to showError or the GetMiniParamInfo to
 * showMiniParam. No loading indicator is used.
 */
package com.albeza.albeza_v2.mvp.appconfig;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.GetMiniParamInfo;
import com.albeza.albeza_v2.model.appconfig.MiniParamRequest;
import com.albeza.albeza_v2.api.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.mvp.Contracts.MiniParamContract;

import java.util.Map;

public class MiniParamPresenter extends BasePresenter<MiniParamView> implements MiniParamContract {

    private MiniParamRequest miniParamRequest;

    @Override
    public void reqGetMiniParam(Map<String, Object> mParams) {
        if (!isViewAttached()) return;
        miniParamRequest = new MiniParamRequest(mView);
        miniParamRequest.reqGetMiniParam(mParams, new ResultCallback<GetMiniParamInfo>() {
            @Override
            public void onFailure(String requestTag, String error) {
                // Neither callback uses requestTag.
                mView.showError(error);
            }

            @Override
            public void onSucceed(String requestTag, GetMiniParamInfo response) {
                mView.showMiniParam(response);
            }
        });
    }
}
