package com.albeza.albeza_v2.callback.team;

import com.albeza.albeza_v2.bean.MemberListRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

import java.util.List;

/** Shows a page of the team's members with the whole count. */
public interface MemberListView extends BaseView {
    void showMemberList(List<MemberListRsBean.DataBean> members, int count);
}
