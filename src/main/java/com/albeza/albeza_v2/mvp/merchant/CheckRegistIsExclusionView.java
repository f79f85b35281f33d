package com.albeza.albeza_v2.mvp.merchant;

import com.albeza.albeza_v2.bean.CheckRegistIsExclusionInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

/** Receives checks that an ID card may register (is not excluded). */
public interface CheckRegistIsExclusionView extends BaseView {
    void showCheckRegistExclusion(CheckRegistIsExclusionInfo info);
}
