/*
 * Receives the add-card answer, whose header the screen inspects itself.
 */
package com.albeza.albeza_v2.callback.creditcard;

import com.albeza.albeza_v2.bean.AddCreditCardInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface AddCreditCardView extends BaseView {
    void onAddCardResult(AddCreditCardInfo info);
}
