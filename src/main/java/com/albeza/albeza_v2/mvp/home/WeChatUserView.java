/*
 * Contract through which WeChatUserPresenter hands its screen the whole follow-state reply, header
 * included.
 */
package com.albeza.albeza_v2.mvp.home;

import com.albeza.albeza_v2.bean.WeChatUserRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface WeChatUserView extends BaseView {
    /** Receives the official-account follow state. */
    void showWeChatUser(WeChatUserRsBean info);
}
