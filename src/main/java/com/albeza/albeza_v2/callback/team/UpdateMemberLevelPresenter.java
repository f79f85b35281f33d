/*
 * Sends a member's new level through TeamRequests and, on success, asks UpdateMemberLevelView to
 * reload that member, passing the response tag and body.
 */
package com.albeza.albeza_v2.callback.team;

import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

import java.util.Map;

/** Stores a member's new level (memberNo, newLevel). */
public class UpdateMemberLevelPresenter extends BasePresenter<UpdateMemberLevelView> implements ApiCallbacks.UpdateMemberLevelApi {

    @Override
    public void reqUpdateMemberLevelData(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        TeamRequests.<String>send(mView, TeamRequests.api().reqUpdateMemberLevel(TeamRequests.params(params)),
                (tag, body, count) -> {
                    if (isViewAttached()) {
                        // Runs only after success; failures go to TeamRequests' default showError
                        // or to showNetworkError.
                        mView.requestMemberInfo(tag, body);
                    }
                });
    }
}
