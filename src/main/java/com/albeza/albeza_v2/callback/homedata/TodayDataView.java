/*
 * Lets a view receive today's figures with the request tag and a type code.
 */
package com.albeza.albeza_v2.callback.homedata;

import com.albeza.albeza_v2.bean.TodayPerformanceRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

/** Shows today's figures. */
public interface TodayDataView extends BaseView {
    void showTodayPerformance(String tag, TodayPerformanceRsBean.DataBean bean, int type);
}
