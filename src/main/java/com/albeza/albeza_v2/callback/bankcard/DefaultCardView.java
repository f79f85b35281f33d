/*
 * Set-default callbacks: a finished request, or the failure message.
 */
package com.albeza.albeza_v2.callback.bankcard;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface DefaultCardView extends BaseView {
    void onRequestDone();

    void onSetDefaultFailed(String message);
}
