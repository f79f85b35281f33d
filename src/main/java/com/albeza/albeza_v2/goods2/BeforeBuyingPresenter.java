/*
 * Loads before-buying goods data for one goods number. onValueResult shows loading, creates a new
 * goods-package model bound to the view, and calls loadBeforeBuyingGoods with the number and a
 * callback. The callback hides loading on both branches, then shows either the error message or
 * the returned data bean.
 */
package com.albeza.albeza_v2.goods2;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.BeforeBuyingGoodsInfo;
import com.albeza.albeza_v2.api.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.callback.ApiCallbacks;

public class BeforeBuyingPresenter extends BasePresenter<BeforeBuyingView> implements ApiCallbacks.BeforeBuyingPresenterApi {

    private static final String TAG = "a";

    /**
     * Reassigned on each call; it holds the model of the most recent request.
     */
    private com.albeza.albeza_v2.goods.BeforeBuyingGoodsPresenter beforeBuyingModel;

    @Override
    public void onValueResult(String goodsNo) {
        // A detached view means nothing is loaded and no loading indicator appears.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        beforeBuyingModel = new com.albeza.albeza_v2.goods.BeforeBuyingGoodsPresenter(mView);
        beforeBuyingModel.loadBeforeBuyingGoods(
                goodsNo,
                new ResultCallback<BeforeBuyingGoodsInfo.DataBean>() {
                    @Override
                    public void onFailure(String tag, String message) {
                        mView.hideLoading();
                        mView.showError(message);
                    }

                    @Override
                    public void onSucceed(String tag, BeforeBuyingGoodsInfo.DataBean response) {
                        mView.hideLoading();
                        mView.showBeforeBuyingGoods(response);
                    }
                }
        );
    }
}
