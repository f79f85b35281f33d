/*
 * Requests VIP popup alert data for a PopupVipAlertView. reqPopupVipAlert returns at once when
 * isViewAttached() is false. Otherwise it creates a PopupVipAlertRequest bound to the view, passes
 * the caller's map unchanged, and reports failure through showError and success through
 * showPopupVipAlert.
 */
package com.albeza.albeza_v2.mvp.appconfig;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.PopupVipAlertInfo;
import com.albeza.albeza_v2.model.appconfig.PopupVipAlertRequest;
import com.albeza.albeza_v2.api.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.mvp.Contracts.PopupVipAlertContract;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class PopupVipAlertPresenter extends BasePresenter<PopupVipAlertView> implements ApiCallbacks.PopupVipAlertApi{

    /**
     * Each reqPopupVipAlert call overwrites this field, and nothing here keeps or cancels earlier
     * requests.
     */
    private PopupVipAlertRequest popupVipAlertRequest;

    @Override
    public void reqPopupVipAlert(Map<String, Object> mParams) {
        if (!isViewAttached()) return;
        popupVipAlertRequest = new PopupVipAlertRequest(mView);
        popupVipAlertRequest.reqPopupVipAlert(mParams, new ResultCallback<PopupVipAlertInfo>() {
            @Override
            public void onFailure(String requestTag, String error) {
                mView.showError(error);
            }

            @Override
            public void onSucceed(String requestTag, PopupVipAlertInfo response) {
                mView.showPopupVipAlert(response);
            }
        });


    }

}
