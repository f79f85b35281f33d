/*
 * Fetches merchant status and, when the header reports success, caches selected merchant fields in
 * the UserData singleton before the view sees the response. reqMerchantGetMerStatus shows loading,
 * creates a MerchantStatusModel around mView, and forwards the parameter map. On failure only the
 * message reaches the view. On success the response is forwarded whether or not it was cached,
 * even when it is null.
 */
package com.albeza.albeza_v2.merchant2;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.MerchantGetMerStatusInfo;
import com.albeza.albeza_v2.api.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.merchant.MerchantStatusModel;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class MerchantStatusPresenter extends BasePresenter<MerchantStatusView> implements ApiCallbacks.MerchantStatusPresenterApi {

    private static final String TAG = "a0";

    private MerchantStatusModel merchantStatusModel;

    @Override
    public void reqMerchantGetMerStatus(final Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        merchantStatusModel = new MerchantStatusModel(mView);
        merchantStatusModel
                .requestMerchantStatus(
                        mParams,
                        new ResultCallback<MerchantGetMerStatusInfo>() {
                            @Override
                            public void onFailure(String tag, String message) {
                                mView.hideLoading();
                                mView.showError(message);
                            }

                            @Override
                            public void onSucceed(String tag, MerchantGetMerStatusInfo response) {
                                // The null check runs before getHeader, so a null response skips
                                // caching and still reaches showMerchantStatus. A response whose
                                // header reports no success is likewise passed on without touching
                                // UserData.
                                if (response != null && response.getHeader().getSucceed()) {
                                    UserData userData = UserData.getInstance();
                                    userData.setAgent_no(response.getBody().getAgentNo());
                                    userData.setBpId(response.getBody().getBpId());
                                    userData.setLawyer(response.getBody().getLawyer());
                                    userData.setIdCardNo(response.getBody().getIdCardNo());
                                    userData.setMerchantType(response.getBody().getMerchantType());
                                    // Persists the five fields just set; all of them are written
                                    // before this single save.
                                    userData.saveUserInfo();
                                }
                                mView.hideLoading();
                                mView.showMerchantStatus(response);
                            }
                        }
                );
    }
}
