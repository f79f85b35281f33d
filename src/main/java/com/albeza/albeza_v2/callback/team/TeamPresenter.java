/*
 * Loads the signed-in user's inviter through TeamRequests, sending only entity_id, and shows it in
 * InviterView with code 0.
 */
package com.albeza.albeza_v2.callback.team;

import com.albeza.albeza_v2.bean.MyInviterRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

/** The user's inviter, for the top of the team screen. */
public class TeamPresenter extends BasePresenter<InviterView> {

    public void reqTeamData() {
        if (!isViewAttached()) {
            return;
        }
        TeamRequests.<MyInviterRsBean.DataBean>send(mView, TeamRequests.api().reqMyInviter(TeamRequests.params(null)),
                (tag, body, count) -> {
                    // Skipped if the view went away before the reply came back.
                    if (isViewAttached()) {
                        mView.showInviterInfo(body, 0);
                    }
                });
    }
}
