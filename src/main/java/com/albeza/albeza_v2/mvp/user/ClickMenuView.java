/*
 * Screen contract receiving ClickMenuPresenter's whole reply to a reported menu-card tap.
 */
package com.albeza.albeza_v2.mvp.user;

import com.albeza.albeza_v2.bean.ClickMenuRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface ClickMenuView extends BaseView {
    void onClickMenuResult(ClickMenuRsBean info);
}
