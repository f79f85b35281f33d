/*
 * Sends the chosen share level through TeamRequests and, on success, lets LevelSetView close its
 * dialog with the reply.
 */
package com.albeza.albeza_v2.callback.team;

import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

import java.util.Map;

/** Stores the user's share level (singleString: the level's value). */
public class SetLevelPresenter extends BasePresenter<LevelSetView> implements ApiCallbacks.SetLevelApi {

    @Override
    public void reqSetLevelData(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        TeamRequests.<String>send(mView, TeamRequests.api().reqSetVipLevel(TeamRequests.params(params)),
                (tag, body, count) -> {
                    if (isViewAttached()) {
                        // The body is the server's reply as a String, and the tag is the one
                        // PagedObserver gives back.
                        mView.dismissLevelDialog(tag, body);
                    }
                });
    }
}
