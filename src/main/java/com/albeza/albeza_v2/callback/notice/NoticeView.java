/*
 * Lets a view receive the scrolling notices with the request tag and a type code.
 */
package com.albeza.albeza_v2.callback.notice;

import com.albeza.albeza_v2.bean.ScrollNoticeListRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

import java.util.List;

/** Shows the scrolling notices. */
public interface NoticeView extends BaseView {
    void showScrollNotices(String tag, List<ScrollNoticeListRsBean.DataBean> list, int type);
}
