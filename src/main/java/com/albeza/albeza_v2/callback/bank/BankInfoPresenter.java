package com.albeza.albeza_v2.callback.bank;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.base.view.BaseView;

/** The card-change screens inject it and send nothing through it. */
public class BankInfoPresenter extends BasePresenter<BaseView> {
}
