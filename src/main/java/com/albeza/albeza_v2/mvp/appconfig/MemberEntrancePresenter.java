/*
 * Requests member entrance data for a MemberEntranceView and passes the outcome back to it.
 * reqMemberEntrance builds a new MemberEntranceRequest bound to the view and hands it the caller's
 * parameter map unchanged. A failure's text goes to showMemberEntranceError and a success's
 * MemberEntranceInfo goes to showMemberEntrance. No loading indicator is shown or hidden.
 */
package com.albeza.albeza_v2.mvp.appconfig;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.MemberEntranceInfo;
import com.albeza.albeza_v2.model.appconfig.MemberEntranceRequest;
import com.albeza.albeza_v2.api.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class MemberEntrancePresenter extends BasePresenter<MemberEntranceView> implements ApiCallbacks.MemberEntranceApi{

    /**
     * Each call overwrites this field, so it holds only the latest request.
     */
    private MemberEntranceRequest memberEntranceRequest;

    @Override
    public void reqMemberEntrance(Map<String, Object> mParams) {
        if (!isViewAttached()) return;
        memberEntranceRequest = new MemberEntranceRequest(mView);
        memberEntranceRequest.reqMemberEntrance(mParams, new ResultCallback<MemberEntranceInfo>() {

            @Override
            public void onFailure(String requestTag, String error) {
                mView.showMemberEntranceError(error);
            }

            @Override
            public void onSucceed(String requestTag, MemberEntranceInfo response) {
                mView.showMemberEntrance(response);
            }

        });
    }


}
