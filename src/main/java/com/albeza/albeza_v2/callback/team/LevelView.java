package com.albeza.albeza_v2.callback.team;

import com.albeza.albeza_v2.bean.ViplevelRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

/** Shows the user's share level and the levels it can be set to. */
public interface LevelView extends BaseView {
    void showLevelDialog(ViplevelRsBean.DataBean level, int code);
}
