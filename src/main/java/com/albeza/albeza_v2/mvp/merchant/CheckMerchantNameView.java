/*
 * Screen contract for the merchant-name check, whose reply comes paired with the isCheckType flag.
 */
package com.albeza.albeza_v2.mvp.merchant;

import com.albeza.albeza_v2.bean.CheckMerchantNameInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

/** Receives the merchant name check. */
public interface CheckMerchantNameView extends BaseView {
    void showCheckMerchantName(CheckMerchantNameInfo info, boolean isCheckType);
}
