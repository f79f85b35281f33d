/*
 * Receives the full GetBankCodeInfoRsBean that BankCodePresenter's model returns on success.
 */
package com.albeza.albeza_v2.merchant2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetBankCodeInfoRsBean;

public interface BankCodeView extends BaseView {
    void showBankCode(GetBankCodeInfoRsBean getBankCodeInfoRsBean);
}
