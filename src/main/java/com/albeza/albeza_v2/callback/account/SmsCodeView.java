/*
 * View contract for SmsCodePresenter: a single callback taking no arguments.
 */
package com.albeza.albeza_v2.callback.account;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface SmsCodeView extends BaseView {
    void onNoopCallback();
}
