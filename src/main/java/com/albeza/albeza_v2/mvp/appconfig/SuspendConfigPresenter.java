/*
 * Loads suspend configuration for a SuspendConfigView. When no view is attached,
 * reqGetSuspendConfig does nothing. Otherwise each call makes a new SuspendConfigRequest with the
 * view, sends the parameter map, and hands the error string to showError or the
 * GetSuspendConfigInfo to showSuspendConfig. No loading indicator is shown or hidden.
 */
package com.albeza.albeza_v2.mvp.appconfig;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.GetSuspendConfigInfo;
import com.albeza.albeza_v2.model.appconfig.SuspendConfigRequest;
import com.albeza.albeza_v2.api.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.callback.ApiCallbacks.GetSuspendConfigApi;

import java.util.Map;

public class SuspendConfigPresenter extends BasePresenter<SuspendConfigView> implements GetSuspendConfigApi {

    private SuspendConfigRequest suspendConfigRequest;

    @Override
    public void reqGetSuspendConfig(Map<String, Object> mParams) {
        // Returning here means no request is sent and neither callback fires.
        if (!isViewAttached()) return;
        suspendConfigRequest = new SuspendConfigRequest(mView);
        suspendConfigRequest.reqGetSuspendConfig(mParams, new ResultCallback<GetSuspendConfigInfo>() {
            @Override
            public void onFailure(String requestTag, String error) {
                mView.showError(error);
            }

            @Override
            public void onSucceed(String requestTag, GetSuspendConfigInfo response) {
                mView.showSuspendConfig(response);
            }
        });
    }
}
