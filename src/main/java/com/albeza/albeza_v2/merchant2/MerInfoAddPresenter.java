/*
 * Sends a MerInfoAdd request through MerInfoAddModel. onMerchantQuery shows loading, constructs
 * the model around the view, and hands it the parameter map with a result callback. That callback
 * hides loading on both paths, then shows the failure message or passes on the
 * MerchantMerInfoAddInfo response.
 */
package com.albeza.albeza_v2.merchant2;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.MerchantMerInfoAddInfo;
import com.albeza.albeza_v2.api.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.merchant.MerInfoAddModel;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class MerInfoAddPresenter extends BasePresenter<MerInfoAddView> implements ApiCallbacks.MerInfoAddPresenterApi {

    private static final String TAG = "g0";

    /**
     * Replaced on each call; only the latest model is kept.
     */
    private MerInfoAddModel merInfoAddModel;

    @Override
    public void onMerchantQuery(final Map<String, Object> mParams) {
        // Returning early here skips both the request and the loading indicator.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        merInfoAddModel = new MerInfoAddModel(mView);
        merInfoAddModel
                .requestMerInfoAdd(
                        mParams,
                        new ResultCallback<MerchantMerInfoAddInfo>() {
                            @Override
                            public void onFailure(String tag, String message) {
                                mView.hideLoading();
                                mView.showError(message);
                            }

                            @Override
                            public void onSucceed(String tag, MerchantMerInfoAddInfo response) {
                                mView.hideLoading();
                                mView.showMerInfoAdd(response);
                            }
                        }
                );
    }
}
