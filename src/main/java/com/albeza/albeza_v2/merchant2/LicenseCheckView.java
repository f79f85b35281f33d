/*
 * Receives the MerchantLicenseCheckInfo response produced by LicenseCheckPresenter after a
 * successful check request.
 */
package com.albeza.albeza_v2.merchant2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MerchantLicenseCheckInfo;

public interface LicenseCheckView extends BaseView {
    void showLicenseCheck(MerchantLicenseCheckInfo merchantLicenseCheckInfo);
}
