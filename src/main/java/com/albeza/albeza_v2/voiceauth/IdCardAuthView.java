/*
 * Screen callback receiving the GetIdCardAuthRsBean from IdCardAuthPresenter on success.
 */
package com.albeza.albeza_v2.voiceauth;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetIdCardAuthRsBean;

public interface IdCardAuthView extends BaseView {
    void showIdCardAuth(GetIdCardAuthRsBean info);
}
