/*
 * Screen contract receiving the whole activity reply from this package's HappySendPresenter.
 */
package com.albeza.albeza_v2.mvp.user;

import com.albeza.albeza_v2.bean.HappySendAct_Info;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface ContentView extends BaseView {
    void onHappySendInfo(HappySendAct_Info info);
}
