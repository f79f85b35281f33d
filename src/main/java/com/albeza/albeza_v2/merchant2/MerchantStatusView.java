/*
 * Receives the MerchantGetMerStatusInfo as given, which may be null or carry an unsuccessful
 * header.
 */
package com.albeza.albeza_v2.merchant2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MerchantGetMerStatusInfo;

public interface MerchantStatusView extends BaseView {
    void showMerchantStatus(MerchantGetMerStatusInfo merchantGetMerStatusInfo);
}
