/*
 * Requests a merchant name. getMerchantName shows loading, creates a model with the same simple
 * name from the merchant package around mView, and forwards the parameter map. Because the two
 * classes share a simple name, the field and the constructor call use the fully qualified type.
 * Both callback branches hide loading before the view gets the message or the MerchantNameInfo.
 */
package com.albeza.albeza_v2.merchant2;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.MerchantNameInfo;
import com.albeza.albeza_v2.api.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class MerchantNamePresenter extends BasePresenter<MerchantNameView> implements ApiCallbacks.MerchantNamePresenterApi {

    private static final String TAG = "g";

    private com.albeza.albeza_v2.merchant.MerchantNamePresenter merchantNameModel;

    @Override
    public void getMerchantName(final Map<String, Object> mParams) {
        // A detached view gets neither a request nor a loading indicator.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        merchantNameModel = new com.albeza.albeza_v2.merchant.MerchantNamePresenter(mView);
        merchantNameModel
                .requestMerchantName(
                        mParams,
                        new ResultCallback<MerchantNameInfo>() {
                            @Override
                            public void onFailure(String tag, String message) {
                                mView.hideLoading();
                                mView.showError(message);
                            }

                            @Override
                            public void onSucceed(String tag, MerchantNameInfo response) {
                                mView.hideLoading();
                                mView.showMerchantName(response);
                            }
                        }
                );
    }

}
