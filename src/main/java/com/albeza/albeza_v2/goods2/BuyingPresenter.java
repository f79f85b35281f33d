/*
 * Sends a buying-goods request built from the caller's parameter map. reqBuyingGoods shows
 * loading, creates a new BuyingGoodsPresenter from the goods package as its model, and relays the
 * result. Success and failure both hide loading before the view gets either the data bean or the
 * error message.
 */
package com.albeza.albeza_v2.goods2;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.BuyingGoodsInfo;
import com.albeza.albeza_v2.api.base.ApiCallbacks.ResultCallback;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class BuyingPresenter extends BasePresenter<BuyingView> implements ApiCallbacks.BuyingPresenterApi {

    private static final String TAG = "c";

    private com.albeza.albeza_v2.goods.BuyingGoodsPresenter buyingModel;

    @Override
    public void reqBuyingGoods(Map<String, Object> mParams) {
        // The attachment check comes first, so mView is never touched while the view is detached.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        buyingModel = new com.albeza.albeza_v2.goods.BuyingGoodsPresenter(mView);
        buyingModel.requestBuyingGoods(
                mParams,
                new ResultCallback<BuyingGoodsInfo.DataBean>() {
                    @Override
                    public void onFailure(String tag, String message) {
                        mView.hideLoading();
                        mView.showError(message);
                    }

                    @Override
                    public void onSucceed(String tag, BuyingGoodsInfo.DataBean response) {
                        mView.hideLoading();
                        mView.showBuyingGoods(response);
                    }
                }
        );
    }
}
