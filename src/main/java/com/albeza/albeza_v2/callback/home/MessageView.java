package com.albeza.albeza_v2.callback.home;

import com.albeza.albeza_v2.bean.PopupNoticeListRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

import java.util.List;

/** Shows the popup notices (messages) waiting for the user. */
public interface MessageView extends BaseView {
    void showPopupNoticeList(String tag, List<PopupNoticeListRsBean.DataBean> list, int type);

    void showPopupNoticeFailed(String tag, String message, int type);
}
