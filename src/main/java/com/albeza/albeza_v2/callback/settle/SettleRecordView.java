package com.albeza.albeza_v2.callback.settle;

import com.albeza.albeza_v2.bean.QuerySettleInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

import java.util.List;

public interface SettleRecordView extends BaseView {
    /** A page of settlements, grouped by trade day (empty past the last page). */
    void showSettleList(List<QuerySettleInfo.BodyBean> datas);
}
