/*
 * Screen callback receiving the GetMiniParamInfo result delivered by MiniParamPresenter.
 */
package com.albeza.albeza_v2.mvp.appconfig;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetMiniParamInfo;

public interface MiniParamView extends BaseView {

    void showMiniParam(GetMiniParamInfo info);

}
