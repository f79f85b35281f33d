/*
 * Loads one member's details through TeamRequests and routes the outcome to MemberInfoView: data
 * goes to showMemberInfo and non-network failures go to onMemberInfoError.
 */
package com.albeza.albeza_v2.callback.team;

import com.albeza.albeza_v2.bean.MemberInfoRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

import java.util.Map;

/** A member's details (singleString: the member's number). */
public class MemberInfoPresenter extends BasePresenter<MemberInfoView> implements ApiCallbacks.MemberInfoApi {

    @Override
    public void reqMemberInfo(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        // Passing onMemberInfoError as the Failure replaces the default showError, while network
        // errors still go to showNetworkError.
        TeamRequests.<MemberInfoRsBean.DataBean>send(mView, TeamRequests.api().reqMemberInfo(TeamRequests.params(params)),
                (tag, body, count) -> {
                    if (isViewAttached()) {
                        mView.showMemberInfo(body);
                    }
                }, mView::onMemberInfoError);
    }
}
