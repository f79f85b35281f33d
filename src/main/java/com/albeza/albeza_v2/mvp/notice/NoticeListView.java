/*
 * Screen contract for notice pages; NoticeListPresenter passes the tag "reqMerchantNotice" with
 * each page.
 */
package com.albeza.albeza_v2.mvp.notice;

import com.albeza.albeza_v2.bean.MerchantNoticeRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface NoticeListView extends BaseView {
    /** Receives a page of notices. */
    void showMerchantNotice(String tag, MerchantNoticeRsBean info);
}
