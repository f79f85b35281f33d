/*
 * Lets a settings view receive the data body of an about-us reply.
 */
package com.albeza.albeza_v2.callback.me;

import com.albeza.albeza_v2.bean.AboutUsRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface SettingView extends BaseView {
    void onAboutUsLoaded(AboutUsRsBean.DataBean dataBean);
}
