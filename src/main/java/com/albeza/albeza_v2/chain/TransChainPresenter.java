/*
 * Fetches one page of transaction-chain records and forwards the list and total count to the
 * caller's ListCallback. The request method validates the view and callback and merges the
 * caller's parameters into the inherited mRequestParams. It then subscribes a PagedObserver to
 * getApi().reqTransChainList after the response transformer, error-resume step and lifecycle
 * binding.
 */
package com.albeza.albeza_v2.chain;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.PagedObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.ResponseTransformer;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TransChainListRsBean;
import com.albeza.albeza_v2.api.ApiService;
import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.List;
import java.util.Map;

public class TransChainPresenter extends BasePresenter implements ApiService.TransChainContract<List<TransChainListRsBean.DataBean>> {
    public TransChainPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void requestTransChainList(int pageNo, int pageSize, Map<String, Object> mParams, @NonNull final ApiCallbacks.ListCallback<List<TransChainListRsBean.DataBean>> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        // @NonNull is only a compile-time hint, so a null callback is rejected here before any
        // request is started.
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        mRequestParams.putAll(mParams);
        getApi().reqTransChainList(pageNo, pageSize, mParams)
                .compose(ResponseTransformer.create())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())    // presenter统一处理lifecycle
                .subscribe(new PagedObserver<List<TransChainListRsBean.DataBean>>(mContext) {
                    @Override
                    public void onFail(String apiTag, int code, String msg) {
                        callback.onFailure(apiTag, code, msg);
                    }

                    @Override
                    public void onSucceed(String apiTag, int code, List<TransChainListRsBean.DataBean> model, int count) {
                        callback.onSucceed(apiTag, code, model, count);
                    }
                });
    }
}
