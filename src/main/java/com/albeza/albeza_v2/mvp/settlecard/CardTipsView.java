/*
 * Screen contract that CardTipsPresenter feeds with the whole tips reply, header included.
 */
package com.albeza.albeza_v2.mvp.settlecard;

import com.albeza.albeza_v2.bean.UpdateCardTipsRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface CardTipsView extends BaseView {
    /** Receives the settle-card tips. */
    void showUpdateCardTips(UpdateCardTipsRsBean info);
}
