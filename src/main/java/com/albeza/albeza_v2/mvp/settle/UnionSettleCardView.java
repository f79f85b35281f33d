package com.albeza.albeza_v2.mvp.settle;

import com.albeza.albeza_v2.bean.CommonObserverInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface UnionSettleCardView extends BaseView {
    /** The whole reply: done, refused, or refused with error "10000" (the card does not match). */
    void onCommonObserverResult(CommonObserverInfo info);
}
