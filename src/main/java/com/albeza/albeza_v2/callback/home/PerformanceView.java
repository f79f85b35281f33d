package com.albeza.albeza_v2.callback.home;

import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.bean.SelectMarketShowConfigTabRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

import java.util.List;

/** Shows the public data (which menu entries are on) and the market tabs. */
public interface PerformanceView extends BaseView {
    void onPubDataLoaded(PubDataInfo.DataBean data);

    void onPubDataFailed(String message);

    void showMarketShowConfigTab(List<SelectMarketShowConfigTabRsBean.DataBean> list, int count);
}
