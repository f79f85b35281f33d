/*
 * Fetches one page of account-chain records and passes the list with its total count to the
 * caller's callback. The request method validates its inputs and merges the caller's parameters
 * into the inherited mRequestParams. It then runs the getApi() call through the response
 * transformer, an error-resume step and view lifecycle binding into a PagedObserver.
 */
package com.albeza.albeza_v2.chain;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.PagedObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.ResponseTransformer;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AccountChainListRsBean;
import com.albeza.albeza_v2.api.ApiService;
import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.List;
import java.util.Map;

public class AccountChainPresenter extends BasePresenter implements ApiService.AccountChainContract<List<AccountChainListRsBean.DataBean>> {
    public AccountChainPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void requestAccountChainList(int pageNo, int pageSize, Map<String, Object> mParams, @NonNull final ApiCallbacks.ListCallback<List<AccountChainListRsBean.DataBean>> callback) {
        // Rejected early because mView.bindAutoDispose() is used below. Without this check the
        // failure would be a NullPointerException after the request was already built.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // putAll mutates the shared field, so keys from earlier calls on this presenter stay
        // unless they are overwritten. The request itself is given mParams.
        mRequestParams.putAll(mParams);
        getApi().reqAccountChainList(pageNo, pageSize, mParams)
                .compose(ResponseTransformer.create())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())    // presenter统一处理lifecycle
                .subscribe(new PagedObserver<List<AccountChainListRsBean.DataBean>>(mContext) {
                    @Override
                    public void onFail(String apiTag, int code, String msg) {
                        callback.onFailure(apiTag, code, msg);
                    }

                    @Override
                    public void onSucceed(String apiTag, int code, List<AccountChainListRsBean.DataBean> model, int count) {
                        callback.onSucceed(apiTag, code, model, count);
                    }
                });
    }
}
