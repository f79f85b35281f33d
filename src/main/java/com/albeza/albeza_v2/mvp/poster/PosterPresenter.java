/*
 * Looks up a poster for a PosterView. selectPoster shows loading, creates a PosterRequest bound to
 * the view, and passes the parameter map to reqSelectPoster. The result arrives as the inner
 * ShowBill.DataBean rather than a whole ShowBill. Both callbacks hide loading before reporting
 * through showError or showPoster.
 */
package com.albeza.albeza_v2.mvp.poster;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.ShowBill;
import com.albeza.albeza_v2.api.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.model.poster.PosterRequest;
import com.albeza.albeza_v2.callback.ApiCallbacks.PosterContract;

import java.util.Map;

public class PosterPresenter extends BasePresenter<PosterView> implements PosterContract{
    /**
     * Each selectPoster call replaces this field.
     */
    private PosterRequest posterRequest;
    @Override
    public void selectPoster(Map<String, Object> mParams) {
        if(!isViewAttached()) return;
        mView.showLoading();
        posterRequest = new PosterRequest(mView);
        posterRequest.reqSelectPoster(mParams, new ResultCallback<ShowBill.DataBean>() {
            @Override
            public void onFailure(String requestTag, String error) {
                mView.hideLoading();
                mView.showError(error);
            }

            @Override
            public void onSucceed(String requestTag, ShowBill.DataBean response) {
                mView.hideLoading();
                mView.showPoster(response);
            }
        });
    }
}
