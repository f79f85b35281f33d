package com.albeza.albeza_v2.callback.hardware;

import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

import java.util.List;

/** Shows the device (hardware) types; a failed request is told by its message. */
public interface HardwareView extends BaseView {
    void showHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> list);

    void onRequestFailed(String message);
}
