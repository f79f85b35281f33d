package com.albeza.albeza_v2.callback.homedata;

import com.albeza.albeza_v2.bean.TotalPerformanceRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

/** Shows the totals of the last six months. */
public interface TotalDataView extends BaseView {
    void showTotalPerformance(String tag, TotalPerformanceRsBean.DataBean bean, int type);

    void onRequestFailed(String message);
}
