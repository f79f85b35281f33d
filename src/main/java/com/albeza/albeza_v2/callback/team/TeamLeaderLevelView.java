package com.albeza.albeza_v2.callback.team;

import com.albeza.albeza_v2.bean.ShowTeamLeaderListRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

/** Shows a member's team-leader level and the levels it can be set to. */
public interface TeamLeaderLevelView extends BaseView {
    void showTeamLeaderLevels(String tag, ShowTeamLeaderListRsBean.DataBean levels);
}
