/*
 * Callback surface for AccountChainPresenter: besides BaseView's loading and error displays, it
 * takes one page of entries and a count.
 */
package com.albeza.albeza_v2.chain2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AccountChainListRsBean;

import java.util.List;

public interface AccountChainView extends BaseView {
    void showAccountChainList(List<AccountChainListRsBean.DataBean> accountChainList, int count);
}
