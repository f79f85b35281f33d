/*
 * Phone-change callbacks: the raw SMS reply, an SMS send that got no reply, and a finished change
 * carrying the server's message.
 */
package com.albeza.albeza_v2.callback.account;

import com.albeza.albeza_v2.bean.SendSMSCodeInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface ModifyAccountView extends BaseView {
    void onSendSmsResult(SendSMSCodeInfo info);

    void onSmsRequestError();

    void onModifySuccess(String msg);
}
