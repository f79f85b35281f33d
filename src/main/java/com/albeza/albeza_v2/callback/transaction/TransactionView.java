package com.albeza.albeza_v2.callback.transaction;

import com.albeza.albeza_v2.bean.RecordInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

import java.util.List;

public interface TransactionView extends BaseView {
    /** A page of transactions, grouped by trade day (empty past the last page). */
    void onDataLoaded(List<RecordInfo.BodyBean> body);
}
