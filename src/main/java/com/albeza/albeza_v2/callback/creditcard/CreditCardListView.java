/*
 * Receives the full credit-card list answer with its header.
 */
package com.albeza.albeza_v2.callback.creditcard;

import com.albeza.albeza_v2.bean.GetAllCreditCardInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface CreditCardListView extends BaseView {
    void onCreditCardsLoaded(GetAllCreditCardInfo info);
}
