/*
 * A BaseView with one extra callback, which receives the loaded UserCenterRsBean.
 */
package com.albeza.albeza_v2.mvp.user;

import com.albeza.albeza_v2.bean.UserCenterRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface UserCenterView extends BaseView {
    void onUserCenterLoaded(UserCenterRsBean info);
}
