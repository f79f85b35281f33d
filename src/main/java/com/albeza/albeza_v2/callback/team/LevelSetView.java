package com.albeza.albeza_v2.callback.team;

import com.albeza.common.lib.mvp.base.view.BaseView;

/** Told when the share level was stored. */
public interface LevelSetView extends BaseView {
    void dismissLevelDialog(String tag, String response);
}
