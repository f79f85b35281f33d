/*
 * Shows loading, then delegates the status-detail request to a new MerchantStatusPresenter built
 * on this view. Its ResultCallback is mapped back onto the view. Both outcomes hide loading;
 * failure shows the message and success hands over the detail.
 */
package com.albeza.albeza_v2.callback.merstatus;

import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.api.merchantstatus.MerchantStatusPresenter;
import com.albeza.albeza_v2.bean.MerchantStatusDetailInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

import java.util.Map;

/** Loads the merchant's report status through the shared merchant-status request; a failed request shows its error. */
public class MerReportingStatusPresenter extends BasePresenter<MerReportingStatusView> {

    public void getMerchantStatusDetail(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // A new MerchantStatusPresenter is created on each call, sharing mView with this
        // presenter.
        new MerchantStatusPresenter(mView).getMerchantStatusDetail(params, new ApiCallbacks.ResultCallback<MerchantStatusDetailInfo>() {
            @Override
            public void onFailure(String tag, String msg) {
                // Each callback rechecks attachment before using mView.
                if (!isViewAttached()) return;
                mView.hideLoading();
                mView.showError(msg);
            }

            @Override
            public void onSucceed(String tag, MerchantStatusDetailInfo info) {
                if (!isViewAttached()) return;
                mView.hideLoading();
                mView.onMerchantStatusLoaded(info);
            }
        });
    }
}
