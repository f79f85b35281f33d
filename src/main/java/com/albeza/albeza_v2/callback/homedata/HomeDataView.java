package com.albeza.albeza_v2.callback.homedata;

import com.albeza.common.lib.mvp.base.view.BaseView;

/** The home data screen. */
public interface HomeDataView extends BaseView {
}
