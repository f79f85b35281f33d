/*
 * Receives the complete AutoMbpChannelInfo response that AutoMbpPresenter gets back from its
 * model.
 */
package com.albeza.albeza_v2.merchant2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AutoMbpChannelInfo;

public interface AutoMbpView extends BaseView {
    void showAutoMbpChannel(AutoMbpChannelInfo autoMbpChannelInfo);
}
