/*
 * Requests transaction details for the given parameters and returns a single data object through a
 * ResultCallback. It follows the same chain as the list presenters: validate the view and
 * callback, then merge the parameters into mRequestParams. Next it runs getApi().reqGetTxInfo
 * through the transformer, error-resume step and lifecycle binding, then relays the PagedObserver
 * result.
 */
package com.albeza.albeza_v2.chain;

import com.albeza.common.lib.mvp.rx.observer.PagedObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.ResponseTransformer;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetTxInfoRsBean;
import com.albeza.albeza_v2.api.ApiService;
import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

public class TxInfoPresenter extends BasePresenter implements ApiService.TxInfoContract<GetTxInfoRsBean.DataBean> {
    public TxInfoPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void requestTxInfo(Map<String, Object> mParams, final ApiCallbacks.ResultCallback<GetTxInfoRsBean.DataBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The parameters are merged into the inherited map, which keeps its earlier entries, while
        // the request is sent with mParams itself.
        mRequestParams.putAll(mParams);
        getApi().reqGetTxInfo(mParams)
                .compose(ResponseTransformer.create())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())    // presenter统一处理lifecycle
                .subscribe(new PagedObserver<GetTxInfoRsBean.DataBean>(mContext) {
                    @Override
                    public void onFail(String apiTag, int code, String msg) {
                        // ResultCallback takes no code, so the observer's code is dropped here,
                        // and the count is dropped on success.
                        callback.onFailure(apiTag, msg);

                    }

                    @Override
                    public void onSucceed(String apiTag, int code, GetTxInfoRsBean.DataBean model, int count) {
                        callback.onSucceed(apiTag, model);

                    }
                });
    }
}
