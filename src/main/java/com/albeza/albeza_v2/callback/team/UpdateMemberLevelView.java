package com.albeza.albeza_v2.callback.team;

import com.albeza.common.lib.mvp.base.view.BaseView;

/** Told when a member's new level was stored, to load the member again. */
public interface UpdateMemberLevelView extends BaseView {
    void requestMemberInfo(String tag, String response);
}
