/*
 * Screen contract for CheckMerPromptPresenter's reply, which the screen receives whole with its
 * header.
 */
package com.albeza.albeza_v2.mvp.mine;

import com.albeza.albeza_v2.bean.CheckMerPromptInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface CheckMerPromptView extends BaseView {
    void onCheckMerPrompt(CheckMerPromptInfo info);
}
