package com.albeza.albeza_v2.callback.data;

import com.albeza.albeza_v2.bean.DataCountTrendInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

import java.util.List;

/** Shows the five trend series; a failed request is told by its message. */
public interface TrendView extends BaseView {
    void showTrendData(DataCountTrendInfo.Data data);

    void onRequestFailed(String message);
}
