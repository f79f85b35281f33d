/*
 * Bank reference callbacks: the loaded list, or the failure message through its own method instead
 * of showError.
 */
package com.albeza.albeza_v2.callback.bankcard;

import com.albeza.albeza_v2.bean.BankInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

import java.util.List;

public interface CardListView extends BaseView {
    void onBankInfoLoaded(List<BankInfo.DataBean> bankInfo);

    void onBankInfoError(String message);
}
