package com.albeza.albeza_v2.callback.team;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

import java.util.Map;

/** Makes a member a team leader with its lowest level, or changes that level (userNo, teamLowestLevel). */
public class TeamLowestLevelPresenter extends BasePresenter<TeamLowestLevelView> {

    public void reqUpdateTeamLowestLevel(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        TeamRequests.<String>send(mView, TeamRequests.api().reqUpdateTeamLowestLevel(TeamRequests.params(params)),
                (tag, body, count) -> {
                    if (isViewAttached()) {
                        mView.requestMemberInfo(tag, body);
                    }
                });
    }
}
