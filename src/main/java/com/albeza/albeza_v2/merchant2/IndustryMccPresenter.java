/*
 * Loads the industry MCC list for a MerchantBaseView by delegating to the request-layer presenter
 * of the same simple name. Both outcomes hide loading, then either show the error message or pass
 * the list to onIndustryMccList.
 */
package com.albeza.albeza_v2.merchant2;

import com.albeza.albeza_v2.api.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.bean.IndustryMccGetListRsBean;
import com.albeza.albeza_v2.mvp.merchant.MerchantBaseView;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

import java.util.Map;

/** Loads the industry (MCC) tree for the view through the merchant request layer. */
public class IndustryMccPresenter extends BasePresenter<MerchantBaseView> {

    public void reqIndustryMccList(final Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        // The full package name is needed because this class has the same simple name as the
        // request-layer presenter.
        new com.albeza.albeza_v2.merchant.IndustryMccPresenter(mView).requestIndustryMccList(params,
                new ResultCallback<IndustryMccGetListRsBean>() {
                    @Override
                    public void onFailure(String tag, String message) {
                        // Loading is hidden here, although this method never shows it.
                        mView.hideLoading();
                        mView.showError(message);
                    }

                    @Override
                    public void onSucceed(String tag, IndustryMccGetListRsBean response) {
                        mView.hideLoading();
                        mView.onIndustryMccList(response);
                    }
                });
    }
}
