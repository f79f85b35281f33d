/*
 * Called by CashPresenter after a submission succeeds, once loading is hidden.
 */
package com.albeza.albeza_v2.callback.wallet;

import com.albeza.albeza_v2.bean.CloudCloudCashInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface CashView extends BaseView {
    void onCashSubmitted(CloudCloudCashInfo cloudCloudCashInfo);
}
