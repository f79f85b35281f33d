package com.albeza.albeza_v2.mvp.merchant;

import com.albeza.albeza_v2.bean.IndustryMccGetListRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

/** A merchant form that picks an industry: receives the industry (MCC) tree. */
public interface MerchantBaseView extends BaseView {
    void onIndustryMccList(IndustryMccGetListRsBean industryMccGetListRsBean);
}
