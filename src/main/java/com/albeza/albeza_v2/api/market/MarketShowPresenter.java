/*
 * Queries the market show list with caller-supplied parameters and forwards the list of DataBean
 * items, or a failure message, to a ResultCallback. The list observer also receives a code and a
 * total, but both are dropped.
 */
package com.albeza.albeza_v2.api.market;

import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.observer.BaseListObserver;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.api.ApiService;
import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.api.base.BasePresenter;
import com.albeza.albeza_v2.bean.MarketShowInfo;

import java.util.List;
import java.util.Map;

public class MarketShowPresenter  extends BasePresenter implements ApiService.MarketShowListApi<List<MarketShowInfo.DataBean>> {

    public MarketShowPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void queryMarketShowList(Map<String, Object> params, final ApiCallbacks.ResultCallback<List<MarketShowInfo.DataBean>> resultCallBack) {
        // A null view or callback throws before any work is done. mView provides the dispose
        // binding, and the callback receives every outcome.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }

        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // The caller's entries are merged into the inherited map, but the request below is sent
        // with params itself.
        mParamsMap.putAll(params);

        getApi()
                .reqMarketShowList(params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseListObserver<List<MarketShowInfo.DataBean>>(mTag) {

                    @Override
                    public void onFail(String tag, int code,String message) {
                        resultCallBack.onFailure(tag, message);
                    }

                    // Only the list reaches the caller; code and total are ignored here.
                    @Override
                    public void onSuccess(String tag, int code, List<MarketShowInfo.DataBean> o, int total) {
                        resultCallBack.onSucceed(tag, o);
                    }
                });
    }
}
