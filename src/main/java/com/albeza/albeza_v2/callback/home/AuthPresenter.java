package com.albeza.albeza_v2.callback.home;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

/** The sign-in details' presenter; the home screen asks it for nothing. */
public class AuthPresenter extends BasePresenter<AuthView> {
}
