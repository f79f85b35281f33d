package com.albeza.albeza_v2.callback.homedata;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

/** The home data screen's presenter; the screen asks it for nothing. */
public class HomeDataPresenter extends BasePresenter<HomeDataView> {
}
