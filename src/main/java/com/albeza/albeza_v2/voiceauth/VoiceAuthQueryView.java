/*
 * Screen callback receiving the QueryVoiceAuthRsBean from VoiceAuthQueryPresenter. Failures come
 * through showError.
 */
package com.albeza.albeza_v2.voiceauth;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.QueryVoiceAuthRsBean;

public interface VoiceAuthQueryView extends BaseView {

    void showVoiceAuthQuery(QueryVoiceAuthRsBean info);

}
