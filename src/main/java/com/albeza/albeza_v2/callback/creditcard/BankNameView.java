/*
 * Receives the bank lookup answer for a card number.
 */
package com.albeza.albeza_v2.callback.creditcard;

import com.albeza.albeza_v2.bean.GetBankNameInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface BankNameView extends BaseView {
    void onBankNameResult(GetBankNameInfo info);
}
