/*
 * Receives the MerchantNameInfo response that MerchantNamePresenter obtains from its
 * merchant-package model.
 */
package com.albeza.albeza_v2.merchant2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MerchantNameInfo;

public interface MerchantNameView extends BaseView {
    void showMerchantName(MerchantNameInfo merchantNameInfo);
}
