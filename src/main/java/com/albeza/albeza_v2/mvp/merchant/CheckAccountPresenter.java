package com.albeza.albeza_v2.mvp.merchant;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

/** The merchant checks of a form's view; the identity step injects it without calling it. */
public class CheckAccountPresenter extends BasePresenter<CheckMerchantNameView> {
}
