package com.albeza.albeza_v2.callback.card;

import com.albeza.common.lib.mvp.base.view.BaseView;

/** A screen that changes the settlement card. */
public interface CardRequestView extends BaseView {
    /** The card was changed; the server's message. */
    void onChangeCardSuccess(String msg);
}
