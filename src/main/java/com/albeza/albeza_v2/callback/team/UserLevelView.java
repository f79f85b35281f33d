package com.albeza.albeza_v2.callback.team;

import com.albeza.albeza_v2.bean.UserleveldataRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

/** Shows a member's level and the levels it can be changed to. */
public interface UserLevelView extends BaseView {
    void showLevelChangeDialog(UserleveldataRsBean.DataBean level, int code);
}
