package com.albeza.albeza_v2.mvp.merchant;

import com.albeza.albeza_v2.bean.BaseInfoCheckInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

/** A screen that checks the merchant's name, ID and settlement card together before going on. */
public interface BaseInfoCheckView extends BaseView {
    void onBaseInfoCheckResult(BaseInfoCheckInfo info);
}
