/*
 * Receives the merchant's card list; failures come through the inherited showError.
 */
package com.albeza.albeza_v2.callback.bankcard;

import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

import java.util.List;

public interface BankInfoView extends BaseView {
    void showCardList(List<BankCardInfo.DataBean> cardInfo);
}
