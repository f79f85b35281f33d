package com.albeza.albeza_v2.callback.team;

import com.albeza.albeza_v2.bean.LevelManagementRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

import java.util.List;

/** Gets the levels a member can be upgraded to. */
public interface ItocLevelView extends BaseView {
    void onLevelDataLoaded(List<LevelManagementRsBean.DataBean> levels);
}
