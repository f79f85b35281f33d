/*
 * Fetches bank code information. reqGetBankCodeInfo builds a new BankCodeInfoPresenter around the
 * view and passes the parameter map to requestBankCodeInfo. The callback type comes from the
 * imported api.base ApiCallbacks, while the implemented interface belongs to the callback
 * package's ApiCallbacks, so the class line names it fully. Either outcome hides loading, then
 * shows the error or the full response.
 */
package com.albeza.albeza_v2.merchant2;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.GetBankCodeInfoRsBean;
import com.albeza.albeza_v2.merchant.BankCodeInfoPresenter;
import com.albeza.albeza_v2.api.base.ApiCallbacks;

import java.util.Map;

public class BankCodePresenter extends BasePresenter<BankCodeView> implements com.albeza.albeza_v2.callback.ApiCallbacks.GetBankCodeInfoApi {

    private static final String TAG = "c";

    /**
     * Holds only the model from the latest call; each request creates a new one.
     */
    private BankCodeInfoPresenter bankCodeModel;

    @Override
    public void reqGetBankCodeInfo(final Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        bankCodeModel = new BankCodeInfoPresenter(mView);
        bankCodeModel
                .requestBankCodeInfo(
                        mParams,
                        new ApiCallbacks.ResultCallback<GetBankCodeInfoRsBean>() {
                            @Override
                            public void onFailure(String tag, String message) {
                                mView.hideLoading();
                                mView.showError(message);
                            }

                            @Override
                            public void onSucceed(String tag, GetBankCodeInfoRsBean response) {
                                mView.hideLoading();
                                mView.showBankCode(response);
                            }
                        }
                );
    }
}
