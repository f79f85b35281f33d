/*
 * Requests RegAgeScope data. reqMerchantRegAgeScope shows loading, builds a new RegAgeScopeModel
 * bound to the view, and forwards the parameter map. Both callback branches clear loading before
 * the view gets the error message or the RegAgeScopeInfo response.
 */
package com.albeza.albeza_v2.merchant2;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.RegAgeScopeInfo;
import com.albeza.albeza_v2.api.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.merchant.RegAgeScopeModel;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class RegAgeScopePresenter extends BasePresenter<RegAgeScopeView> implements ApiCallbacks.RegAgeScopePresenterApi {

    private static final String TAG = "i0";

    /**
     * Overwritten on each request, so it holds only the model of the latest call.
     */
    private RegAgeScopeModel regAgeScopeModel;

    @Override
    public void reqMerchantRegAgeScope(final Map<String, Object> mParams) {
        // Nothing is requested when no view is attached, since every later step goes through
        // mView.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        regAgeScopeModel = new RegAgeScopeModel(mView);
        regAgeScopeModel
                .requestRegAgeScope(
                        mParams,
                        new ResultCallback<RegAgeScopeInfo>() {
                            @Override
                            public void onFailure(String tag, String message) {
                                mView.hideLoading();
                                mView.showError(message);
                            }

                            @Override
                            public void onSucceed(String tag, RegAgeScopeInfo response) {
                                mView.hideLoading();
                                mView.showRegAgeScope(response);
                            }
                        }
                );
    }
}
