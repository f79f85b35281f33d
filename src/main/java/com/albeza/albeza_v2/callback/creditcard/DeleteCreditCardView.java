/*
 * Receives the unbind answer with its header for the screen to check.
 */
package com.albeza.albeza_v2.callback.creditcard;

import com.albeza.albeza_v2.bean.DeleteCreditCardInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface DeleteCreditCardView extends BaseView {
    void onDeleteCardResult(DeleteCreditCardInfo info);
}
