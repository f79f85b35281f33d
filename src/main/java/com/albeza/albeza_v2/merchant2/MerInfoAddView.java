/*
 * Receives the MerchantMerInfoAddInfo response after MerInfoAddPresenter's request to
 * MerInfoAddModel succeeds.
 */
package com.albeza.albeza_v2.merchant2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MerchantMerInfoAddInfo;

public interface MerInfoAddView extends BaseView {
    void showMerInfoAdd(MerchantMerInfoAddInfo merchantMerInfoAddInfo);
}
