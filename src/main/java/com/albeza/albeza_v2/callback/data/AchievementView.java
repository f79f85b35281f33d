package com.albeza.albeza_v2.callback.data;

import com.albeza.albeza_v2.bean.MountAchievementInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

import java.util.List;

/** Shows this month's achievement; a failed request is told by its message. */
public interface AchievementView extends BaseView {
    void showMountAchievement(MountAchievementInfo.Data data);

    void onRequestFailed(String message);
}
