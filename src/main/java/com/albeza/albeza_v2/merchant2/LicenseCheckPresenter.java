/*
 * Runs a merchant license check. reqMerchantLicenseCheck shows loading, builds a new
 * LicenseCheckModel bound to the view, and forwards the caller's parameter map. Its callback hides
 * loading on both branches, then either shows the error message or passes the whole
 * MerchantLicenseCheckInfo to the view. When the view is detached, nothing is requested and no
 * loading is shown.
 */
package com.albeza.albeza_v2.merchant2;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.MerchantLicenseCheckInfo;
import com.albeza.albeza_v2.api.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.merchant.LicenseCheckModel;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class LicenseCheckPresenter extends BasePresenter<LicenseCheckView> implements ApiCallbacks.LicenseCheckPresenterApi {

    private static final String TAG = "e0";

    /**
     * A new model is created and stored here on every call.
     */
    private LicenseCheckModel licenseCheckModel;

    @Override
    public void reqMerchantLicenseCheck(final Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        licenseCheckModel = new LicenseCheckModel(mView);
        licenseCheckModel
                .requestLicenseCheck(
                        mParams,
                        new ResultCallback<MerchantLicenseCheckInfo>() {
                            @Override
                            public void onFailure(String tag, String message) {
                                mView.hideLoading();
                                mView.showError(message);
                            }

                            @Override
                            public void onSucceed(String tag, MerchantLicenseCheckInfo response) {
                                mView.hideLoading();
                                mView.showLicenseCheck(response);
                            }
                        }
                );
    }
}
