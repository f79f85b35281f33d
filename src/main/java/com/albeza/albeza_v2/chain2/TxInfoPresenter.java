/*
 * Fetches a single transaction info record. onProfileResult shows loading, builds a new
 * chain-package model around the view and passes the parameter map to requestTxInfo. Both callback
 * branches hide loading before showing a result. Unlike the list presenters, a failure carries no
 * code, so every error goes to showError.
 */
package com.albeza.albeza_v2.chain2;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.GetTxInfoRsBean;
import com.albeza.albeza_v2.api.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class TxInfoPresenter extends BasePresenter<TxInfoView> implements ApiCallbacks.TxInfoPresenterApi {

    private static final String TAG = "d";

    private com.albeza.albeza_v2.chain.TxInfoPresenter txInfoModel;

    @Override
    public void onProfileResult(Map<String, Object> mParams) {
        // Without an attached view the request is never issued.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        txInfoModel = new com.albeza.albeza_v2.chain.TxInfoPresenter(mView);
        txInfoModel.requestTxInfo(
                mParams,
                new ResultCallback<GetTxInfoRsBean.DataBean>() {
                    @Override
                    public void onFailure(String tag, String message) {
                        mView.hideLoading();
                        mView.showError(message);
                    }

                    @Override
                    public void onSucceed(String tag, GetTxInfoRsBean.DataBean response) {
                        mView.hideLoading();
                        mView.showTxInfo(response);
                    }
                }
        );
    }
}
