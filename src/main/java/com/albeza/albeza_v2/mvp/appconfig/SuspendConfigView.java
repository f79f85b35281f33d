/*
 * Screen callback receiving GetSuspendConfigInfo from SuspendConfigPresenter. Failures use
 * BaseView's showError.
 */
package com.albeza.albeza_v2.mvp.appconfig;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetSuspendConfigInfo;

public interface SuspendConfigView extends BaseView {

    void showSuspendConfig(GetSuspendConfigInfo info);

}
