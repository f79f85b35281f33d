/*
 * Banner callbacks fed by ActivitiesPresenter: the advert list on success, the message on failure.
 */
package com.albeza.albeza_v2.callback.activities;

import com.albeza.albeza_v2.bean.ListAdverInfoRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

import java.util.List;

/** Shows the banner's adverts. */
public interface ActivitiesView extends BaseView {
    void showBannerInfoList(List<ListAdverInfoRsBean.DataBean> list);

    void onRequestFailed(String message);
}
