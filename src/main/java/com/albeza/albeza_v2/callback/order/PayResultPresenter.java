package com.albeza.albeza_v2.callback.order;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

/** The pay result screen's presenter; the screen shows what it was opened with and sends nothing. */
public class PayResultPresenter extends BasePresenter<PayResultView> {
}
