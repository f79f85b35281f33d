package com.albeza.albeza_v2.callback.settlecard;

import com.albeza.albeza_v2.bean.UpdateCardTipsRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface CardTipsView extends BaseView {
    void onCardTipsLoaded(UpdateCardTipsRsBean updateCardTipsRsBean);
}
