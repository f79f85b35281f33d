/*
 * Shows loading and hands the upgrade-description request to a new MerchantStatusPresenter that
 * shares this view. Its ResultCallback is mapped back onto the view. Loading is hidden on both
 * outcomes; failure shows the message, and success passes the description to showUpgradeDesc.
 */
package com.albeza.albeza_v2.callback.merupgrade;

import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.api.merchantstatus.MerchantStatusPresenter;
import com.albeza.albeza_v2.bean.MerUpgradeDescInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

import java.util.Map;

/** Loads the upgrade description through the shared merchant-status request; a failed request shows its error. */
public class MerUpgradePresenter extends BasePresenter<MerUpgradeView> {

    public void reqUpgradeDesc(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Each call makes its own MerchantStatusPresenter and passes mView, so it works on the
        // same view.
        new MerchantStatusPresenter(mView).getUpgradeDesc(params, new ApiCallbacks.ResultCallback<MerUpgradeDescInfo>() {
            @Override
            public void onFailure(String tag, String msg) {
                if (!isViewAttached()) return;
                mView.hideLoading();
                mView.showError(msg);
            }

            @Override
            public void onSucceed(String tag, MerUpgradeDescInfo info) {
                if (!isViewAttached()) return;
                mView.hideLoading();
                mView.showUpgradeDesc(info);
            }
        });
    }
}
