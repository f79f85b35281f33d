/*
 * Requests AutoMbp channel information for an attached view. reqAutoCheckGetAutoMbpChannel shows
 * loading, builds a fresh AutoMbpChannelPresenter around mView, and passes the parameter map
 * through unchanged. The result callback hides loading on either branch. It then gives the view
 * the whole AutoMbpChannelInfo on success, or just the message on failure.
 */
package com.albeza.albeza_v2.merchant2;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.AutoMbpChannelInfo;
import com.albeza.albeza_v2.api.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.merchant.AutoMbpChannelPresenter;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class AutoMbpPresenter extends BasePresenter<AutoMbpView> implements ApiCallbacks.AutoCheckGetAutoMbpChannelApi {
    private static final String TAG = "a";

    /**
     * Overwritten by each request; once a new call starts, earlier model instances are no longer
     * referenced here.
     */
    private AutoMbpChannelPresenter autoMbpModel;

    @Override
    public void reqAutoCheckGetAutoMbpChannel(final Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        autoMbpModel = new AutoMbpChannelPresenter(mView);
        autoMbpModel
                .requestAutoMbpChannel(
                        mParams,
                        new ResultCallback<AutoMbpChannelInfo>() {
                            @Override
                            public void onFailure(String tag, String message) {
                                mView.hideLoading();
                                mView.showError(message);
                            }

                            @Override
                            public void onSucceed(String tag, AutoMbpChannelInfo response) {
                                mView.hideLoading();
                                mView.showAutoMbpChannel(response);
                            }
                        }
                );
    }
}
