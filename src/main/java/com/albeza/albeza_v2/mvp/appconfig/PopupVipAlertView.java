/*
 * Screen callback for the PopupVipAlertInfo result. Errors arrive through BaseView's showError
 * instead.
 */
package com.albeza.albeza_v2.mvp.appconfig;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.PopupVipAlertInfo;

public interface PopupVipAlertView extends BaseView {


    void showPopupVipAlert(PopupVipAlertInfo info);

}
