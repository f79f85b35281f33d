package com.albeza.albeza_v2.callback.me;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

/** The settings screen's presenter; the screen sends no request through it. */
public class SettingPresenter extends BasePresenter<SettingView> {
}
