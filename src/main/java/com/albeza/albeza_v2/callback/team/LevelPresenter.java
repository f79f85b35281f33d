/*
 * Fetches the user's share level data with TeamRequests and opens LevelView's dialog with it;
 * TeamRequests shows errors, not this class.
 */
package com.albeza.albeza_v2.callback.team;

import com.albeza.albeza_v2.bean.ViplevelRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

import java.util.Map;

/** The user's share level and the levels it can be set to. */
public class LevelPresenter extends BasePresenter<LevelView> {

    public void reqLevelData(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        TeamRequests.<ViplevelRsBean.DataBean>send(mView, TeamRequests.api().reqVipLevel(TeamRequests.params(params)),
                (tag, body, count) -> {
                    if (isViewAttached()) {
                        // The code is always 0, since only successful replies reach this call.
                        mView.showLevelDialog(body, 0);
                    }
                });
    }
}
