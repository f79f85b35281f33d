package com.albeza.albeza_v2.callback.notice;

import com.albeza.albeza_v2.bean.NoticeListRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

import java.util.List;

/** The notice list's view: a page of notices with the whole list's count. */
public interface CardNoSuffix extends BaseView {
    void showNoticeList(List<NoticeListRsBean.DataBean> list, int total);
}
