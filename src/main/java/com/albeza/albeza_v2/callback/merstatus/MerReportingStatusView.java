/*
 * Lets a view receive the merchant status detail that MerReportingStatusPresenter loads.
 */
package com.albeza.albeza_v2.callback.merstatus;

import com.albeza.albeza_v2.bean.MerchantStatusDetailInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface MerReportingStatusView extends BaseView {
    void onMerchantStatusLoaded(MerchantStatusDetailInfo info);
}
