package com.albeza.albeza_v2.callback.sms;

import com.albeza.albeza_v2.bean.SendSMSCodeInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

/** A screen that asks for an SMS code. */
public interface OcrView extends BaseView {
    /** The server's answer (sent or refused, see its header). */
    void onSendSmsCodeResult(SendSMSCodeInfo info);

    /** The request did not reach the server or its answer could not be read. */
    void onSendSmsCodeFailed();
}
