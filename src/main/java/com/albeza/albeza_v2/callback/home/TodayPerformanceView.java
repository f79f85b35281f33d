/*
 * Lets a view receive today's figures with the request tag and a type code, or a failure message
 * with its tag.
 */
package com.albeza.albeza_v2.callback.home;

import com.albeza.albeza_v2.bean.TodayPerformanceRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

/** Shows today's figures for the chosen scope. */
public interface TodayPerformanceView extends BaseView {
    void showTodayPerformance(String tag, TodayPerformanceRsBean.DataBean bean, int type);

    void showPerformanceFailed(String tag, String message);
}
