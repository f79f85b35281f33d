package com.albeza.albeza_v2.callback.notice;

import com.albeza.common.lib.mvp.base.view.BaseView;

/** Told that the VIP popup was recorded as shown. */
public interface VipView extends BaseView {
    void onPopupStatusUpdated(String message);
}
