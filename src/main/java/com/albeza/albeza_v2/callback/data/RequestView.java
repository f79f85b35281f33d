package com.albeza.albeza_v2.callback.data;

import com.albeza.albeza_v2.bean.DataRankingInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

import java.util.List;

/** Shows a page of the ranking with the whole ranking's count; a failed request is told by its message. */
public interface RequestView extends BaseView {
    void showRankingData(List<DataRankingInfo.Data> list, int count);

    void onRequestFailed(String message);
}
