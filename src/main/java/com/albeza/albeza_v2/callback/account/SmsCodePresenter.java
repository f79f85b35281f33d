package com.albeza.albeza_v2.callback.account;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

/** Injected into the phone-change screen, which sends its SMS request through ModifyAccountPresenter. */
public class SmsCodePresenter extends BasePresenter<SmsCodeView> {
}
