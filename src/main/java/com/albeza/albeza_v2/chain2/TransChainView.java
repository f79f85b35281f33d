/*
 * Receives one page of transaction chain entries plus the count that TransChainPresenter's model
 * reports.
 */
package com.albeza.albeza_v2.chain2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TransChainListRsBean;

import java.util.List;

public interface TransChainView extends BaseView {
    void showTransChainList(List<TransChainListRsBean.DataBean> transChainList, int count);
}
