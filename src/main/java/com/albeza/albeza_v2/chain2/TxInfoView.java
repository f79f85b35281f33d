/*
 * Lets TxInfoPresenter hand over the fetched transaction data bean on success.
 */
package com.albeza.albeza_v2.chain2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetTxInfoRsBean;

public interface TxInfoView extends BaseView {
    void showTxInfo(GetTxInfoRsBean.DataBean dataBean);
}
