package com.albeza.albeza_v2.callback.market;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.callback.home.PerformanceView;

/** The market tabs' presenter; the home screen asks it for nothing. */
public class ShowConfigTabPresenter extends BasePresenter<PerformanceView> {
}
