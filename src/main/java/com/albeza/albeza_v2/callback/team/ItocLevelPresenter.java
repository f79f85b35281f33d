/*
 * Requests the levels one member can be upgraded to through TeamRequests, which adds entity_id to
 * a copy of params, and delivers the list to ItocLevelView.
 */
package com.albeza.albeza_v2.callback.team;

import com.albeza.albeza_v2.bean.LevelManagementRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

import java.util.List;
import java.util.Map;

/** The levels a member can be upgraded to (singleString: the member's number). */
public class ItocLevelPresenter extends BasePresenter<ItocLevelView> {

    public void reqItocLevelData(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        TeamRequests.<List<LevelManagementRsBean.DataBean>>send(mView, TeamRequests.api().reqItocLevel(TeamRequests.params(params)),
                (tag, body, count) -> {
                    // Checked again because the reply arrives later and the view may have detached
                    // in the meantime.
                    if (isViewAttached()) {
                        mView.onLevelDataLoaded(body);
                    }
                });
    }
}
