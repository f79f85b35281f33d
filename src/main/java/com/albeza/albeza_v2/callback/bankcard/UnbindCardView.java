/*
 * Unbind callbacks: a finished request, and one taking a message string.
 */
package com.albeza.albeza_v2.callback.bankcard;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface UnbindCardView extends BaseView {
    void onRequestDone();

    void onSettleCardMessage(String msg);
}
