/*
 * Loads the alliance's level list for the team screen through TeamRequests and hands it to
 * TeamManagerView. The library base class is written out in full because this class reuses its
 * simple name.
 */
package com.albeza.albeza_v2.callback.team;

import com.albeza.albeza_v2.bean.AllianceLeveListRsBean;

import java.util.List;

/** The team screen's first data: the alliance's levels. */
public class BasePresenter extends com.albeza.common.lib.mvp.base.presenter.BasePresenter<TeamManagerView> {

    public void reqInitData() {
        if (!isViewAttached()) {
            return;
        }
        TeamRequests.<List<AllianceLeveListRsBean.DataBean>>send(mView, TeamRequests.api().reqAllianceLevelList(TeamRequests.params(null)),
                (tag, body, count) -> {
                    if (isViewAttached()) {
                        // The code is always 0 here, because failures never reach this call and go
                        // to TeamRequests' default handling instead.
                        mView.onLevelListLoaded(body, 0);
                    }
                });
    }
}
