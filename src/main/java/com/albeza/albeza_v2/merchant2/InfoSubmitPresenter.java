/*
 * Sends the merchant's base-info check through a fresh MerchantBaseInfoCheckPresenter on each call
 * and keeps the loading state shown until one of the two callbacks arrives. A success goes to
 * onBaseInfoCheckResult, and a failure's message goes to showError.
 */
package com.albeza.albeza_v2.merchant2;

import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.bean.BaseInfoCheckInfo;
import com.albeza.albeza_v2.merchant.MerchantBaseInfoCheckPresenter;
import com.albeza.albeza_v2.mvp.merchant.BaseInfoCheckView;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

import java.util.Map;

/** The element check of name, ID and card, through the request layer's MerchantBaseInfoCheckPresenter. */
public class InfoSubmitPresenter extends BasePresenter<BaseInfoCheckView> {

    public void reqBaseInfoCheck(Map<String, Object> params) {
        // A detached view gets no loading state and no request.
        if (!isViewAttached()) return;
        mView.showLoading();
        // The request object is built on each call from the current view and is not kept
        // afterwards.
        new MerchantBaseInfoCheckPresenter(mView).checkMerchantBaseInfo(params, new ApiCallbacks.ResultCallback<BaseInfoCheckInfo>() {
            @Override
            public void onFailure(String tag, String message) {
                if (!isViewAttached()) return;
                mView.hideLoading();
                mView.showError(message);
            }

            @Override
            public void onSucceed(String tag, BaseInfoCheckInfo info) {
                if (!isViewAttached()) return;
                mView.hideLoading();
                mView.onBaseInfoCheckResult(info);
            }
        });
    }
}
