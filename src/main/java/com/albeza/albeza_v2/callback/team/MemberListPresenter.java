/*
 * Fetches one page of team members through TeamRequests, adding pageNo and pageSize to the
 * caller's filters, and hands the page and its count to MemberListView.
 */
package com.albeza.albeza_v2.callback.team;

import com.albeza.albeza_v2.bean.MemberListRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

import java.util.List;
import java.util.Map;

/** A page of the team's members, filtered and sorted as params say. */
public class MemberListPresenter extends BasePresenter<MemberListView> implements ApiCallbacks.MemberListApi {

    @Override
    public void reqMemberListData(int pageIndex, int pageSize, Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        TeamRequests.<List<MemberListRsBean.DataBean>>send(mView, TeamRequests.api().reqMemberList(page(pageIndex, pageSize, params)),
                (tag, body, count) -> {
                    if (isViewAttached()) {
                        // The count is the value PagedObserver reports alongside the body, not the
                        // size of body.
                        mView.showMemberList(body, count);
                    }
                });
    }

    /**
     * Paging is put after the copy, so it overrides any pageNo or pageSize in params; page(2, 20,
     * {level: 3}) sends level 3, entity_id, pageNo 2 and pageSize 20.
     */
    private static Map<String, Object> page(int pageIndex, int pageSize, Map<String, Object> params) {
        Map<String, Object> sent = TeamRequests.params(params);
        sent.put("pageNo", pageIndex);
        sent.put("pageSize", pageSize);
        return sent;
    }
}
