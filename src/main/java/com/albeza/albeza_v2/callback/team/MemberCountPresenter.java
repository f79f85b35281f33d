/*
 * Fetches a member's day or month trend counts through TeamRequests and passes them to
 * MemberCountView. The params are copied, not modified, and the copy gains entity_id.
 */
package com.albeza.albeza_v2.callback.team;

import com.albeza.albeza_v2.bean.MemberInfoCountDayMonthRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

import java.util.Map;

/** A member's trends by day or month (memberNo, countTableTypeEnum DAY or MONTH). */
public class MemberCountPresenter extends BasePresenter<MemberCountView> {

    public void reqMemberCountData(Map<String, Object> params) {
        // Nothing is sent when no view is attached, since TeamRequests needs mView for loading and
        // for results.
        if (!isViewAttached()) {
            return;
        }
        TeamRequests.<MemberInfoCountDayMonthRsBean.DataBean>send(mView, TeamRequests.api().reqMemberCount(TeamRequests.params(params)),
                (tag, body, count) -> {
                    if (isViewAttached()) {
                        mView.showMemberCountData(body);
                    }
                });
    }
}
