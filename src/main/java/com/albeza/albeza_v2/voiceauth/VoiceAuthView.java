/*
 * Screen callback receiving the GetVoiceAuthRsBean from VoiceAuthPresenter on success.
 */
package com.albeza.albeza_v2.voiceauth;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetVoiceAuthRsBean;

public interface VoiceAuthView extends BaseView {

    void showVoiceAuth(GetVoiceAuthRsBean info);

}
