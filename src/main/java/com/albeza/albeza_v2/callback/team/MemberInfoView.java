package com.albeza.albeza_v2.callback.team;

import com.albeza.albeza_v2.bean.MemberInfoRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

/** Shows a member's details, or the failure to load them. */
public interface MemberInfoView extends BaseView {
    void showMemberInfo(MemberInfoRsBean.DataBean member);

    void onMemberInfoError(String tag, String msg);
}
