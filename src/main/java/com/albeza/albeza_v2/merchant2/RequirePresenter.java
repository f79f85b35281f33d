/*
 * Requests the merchant require items. reqMerchantGetRequire shows loading, builds a new
 * RequireModel around mView, and passes the parameter map to requestRequireItem. The callback
 * hides loading first on both branches, then shows the error message or hands over the whole
 * RequireItemInfo.
 */
package com.albeza.albeza_v2.merchant2;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.RequireItemInfo;
import com.albeza.albeza_v2.api.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.merchant.RequireModel;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class RequirePresenter extends BasePresenter<RequireView> implements ApiCallbacks.RequirePresenterApi {

    private static final String TAG = "c0";

    /**
     * Replaced by each call; only the newest model is referenced.
     */
    private RequireModel requireModel;

    @Override
    public void reqMerchantGetRequire(final Map<String, Object> mParams) {
        // An unattached view ends the call before loading is shown or the model is built.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        requireModel = new RequireModel(mView);
        requireModel
                .requestRequireItem(
                        mParams,
                        new ResultCallback<RequireItemInfo>() {
                            @Override
                            public void onFailure(String tag, String message) {
                                mView.hideLoading();
                                mView.showError(message);
                            }

                            @Override
                            public void onSucceed(String tag, RequireItemInfo response) {
                                mView.hideLoading();
                                mView.showRequireItem(response);
                            }
                        }
                );
    }
}
