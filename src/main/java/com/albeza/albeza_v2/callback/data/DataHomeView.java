package com.albeza.albeza_v2.callback.data;

import com.albeza.albeza_v2.bean.DataHomeInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

import java.util.List;

/** Shows the merchant's profits and device counts; a failed request is told by its message. */
public interface DataHomeView extends BaseView {
    void showHomeData(DataHomeInfo.Data data);

    void onRequestFailed(String message);
}
