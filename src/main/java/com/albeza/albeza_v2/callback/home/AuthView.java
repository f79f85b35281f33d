/*
 * Callback contract for the signed-in user's details: the loaded LoginInfo, or a failure's text.
 */
package com.albeza.albeza_v2.callback.home;

import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

/** Shows the signed-in user's details. */
public interface AuthView extends BaseView {
    void showLoginInfo(LoginInfo databean);

    void onLoginInfoFailed(String response);
}
