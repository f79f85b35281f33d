/*
 * Loads the pre-purchase details for one goods number and delivers the data object to a
 * ResultCallback. Unlike most sibling presenters it takes no parameter map, and goodsNo is passed
 * alongside the inherited mRequestParams. The response goes through the transformer, error-resume
 * step and view lifecycle binding into a PagedObserver.
 */
package com.albeza.albeza_v2.goods;

import com.albeza.common.lib.mvp.rx.observer.PagedObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.ResponseTransformer;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.BeforeBuyingGoodsInfo;
import com.albeza.albeza_v2.api.ApiService;
import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

public class BeforeBuyingGoodsPresenter extends BasePresenter implements ApiService.BeforeBuyingGoodsContract<BeforeBuyingGoodsInfo.DataBean> {
    public BeforeBuyingGoodsPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadBeforeBuyingGoods(String goodsNo, final ApiCallbacks.ResultCallback<BeforeBuyingGoodsInfo.DataBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Whatever mRequestParams already holds is sent unchanged, since nothing in this method
        // adds to it.
        getApi().reqBeforeBuyingGoods(goodsNo,mRequestParams)
                .compose(ResponseTransformer.create())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())    // presenter统一处理lifecycle
                .subscribe(new PagedObserver<BeforeBuyingGoodsInfo.DataBean>(mContext) {
                    @Override
                    public void onFail(String apiTag, int code, String msg) {
                        // Only apiTag and msg reach the callback. The code is not forwarded, and
                        // on success the count is not forwarded either.
                        callback.onFailure(apiTag, msg);

                    }

                    @Override
                    public void onSucceed(String apiTag, int code, BeforeBuyingGoodsInfo.DataBean model, int count) {
                        callback.onSucceed(apiTag, model);

                    }
                });
    }
}
