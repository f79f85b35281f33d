/*
 * Sends an SMS code request with a copy of the caller's string fields, scheduled and bound to the
 * view. The reply goes to onSendSmsCodeResult. Any stream error calls onSendSmsCodeFailed with no
 * detail.
 */
package com.albeza.albeza_v2.callback.sms;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.SendSMSCodeInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

/** Sends an SMS code (after the captcha check on the server). */
public class OcrPresenter extends BasePresenter<OcrView> {

    public void sendSMSCode(Map<String, String> params) {
        if (!isViewAttached()) return;
        // The String map is copied into the Object-valued map the API call takes.
        RetrofitManager.getInstance().getApi().sendSMSCode(new HashMap<String, Object>(params))
                .compose(RxSchedulers.<SendSMSCodeInfo>applySchedulers())
                .as(mView.<SendSMSCodeInfo>bindAutoDispose())
                .subscribe(info -> {
                    if (isViewAttached()) mView.onSendSmsCodeResult(info);
                }, e -> {
                    if (isViewAttached()) mView.onSendSmsCodeFailed();
                });
    }
}
