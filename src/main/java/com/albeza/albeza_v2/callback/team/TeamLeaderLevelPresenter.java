/*
 * Requests a member's team-leader level options through TeamRequests and passes them, with the
 * response tag, to TeamLeaderLevelView. The params are copied and the copy gains entity_id.
 */
package com.albeza.albeza_v2.callback.team;

import com.albeza.albeza_v2.bean.ShowTeamLeaderListRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

import java.util.Map;

/** A member's team-leader level and the levels it can be set to (userNo). */
public class TeamLeaderLevelPresenter extends BasePresenter<TeamLeaderLevelView> {

    public void reqTeamLeaderLevels(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        TeamRequests.<ShowTeamLeaderListRsBean.DataBean>send(mView, TeamRequests.api().reqTeamLeaderLevel(TeamRequests.params(params)),
                (tag, body, count) -> {
                    // Checked again since the view may have detached while the request was in
                    // flight.
                    if (isViewAttached()) {
                        mView.showTeamLeaderLevels(tag, body);
                    }
                });
    }
}
