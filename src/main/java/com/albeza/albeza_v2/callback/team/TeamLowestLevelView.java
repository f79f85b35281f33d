package com.albeza.albeza_v2.callback.team;

import com.albeza.common.lib.mvp.base.view.BaseView;

/** Told when a team leader's level was stored, to load the member again. */
public interface TeamLowestLevelView extends BaseView {
    void requestMemberInfo(String tag, String response);
}
