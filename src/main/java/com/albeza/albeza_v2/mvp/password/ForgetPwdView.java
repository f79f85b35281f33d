/*
 * Screen callback receiving the ForGetPwdInfo result from ForgetPwdPresenter.
 */
package com.albeza.albeza_v2.mvp.password;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ForGetPwdInfo;

public interface ForgetPwdView extends BaseView {
    void showForgetPwd(ForGetPwdInfo info);
}
