/*
 * Fetches a member's current level and the levels it can change to through TeamRequests, and opens
 * UserLevelView's change dialog with them.
 */
package com.albeza.albeza_v2.callback.team;

import com.albeza.albeza_v2.bean.UserleveldataRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

import java.util.Map;

/** A member's level and the levels it can be changed to (userNo). */
public class UserLevelPresenter extends BasePresenter<UserLevelView> {

    public void reqUserLevelData(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        TeamRequests.<UserleveldataRsBean.DataBean>send(mView, TeamRequests.api().reqUserLevel(TeamRequests.params(params)),
                (tag, body, count) -> {
                    if (isViewAttached()) {
                        // The code is fixed at 0; this line is reached only when the request
                        // succeeds and the view is still attached.
                        mView.showLevelChangeDialog(body, 0);
                    }
                });
    }
}
