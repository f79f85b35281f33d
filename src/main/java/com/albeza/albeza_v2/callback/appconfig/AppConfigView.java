package com.albeza.albeza_v2.callback.appconfig;

import com.albeza.albeza_v2.bean.AppCustomConfigRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

/** Shows the home page's module config, or that it could not be had. */
public interface AppConfigView extends BaseView {
    void showAppCustomConfig(AppCustomConfigRsBean.DataBean data, int type);

    void showAppCustomConfigFailed(String message);
}
