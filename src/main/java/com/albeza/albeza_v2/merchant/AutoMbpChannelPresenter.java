/*
 * Requests an AutoMbpChannelInfo for the given parameters and hands it to a ResultCallback. It
 * differs from the paged presenters in two ways. The request carries the merged mRequestParams
 * rather than the caller's map. The result is received by a DataObserver, which reports only a tag
 * plus either a message or the model.
 */
package com.albeza.albeza_v2.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.rx.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.ResponseTransformer;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AutoMbpChannelInfo;
import com.albeza.albeza_v2.api.ApiService;
import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

import java.util.Map;

public class AutoMbpChannelPresenter extends BasePresenter implements ApiService.AutoMbpChannelContract<AutoMbpChannelInfo> {
    public AutoMbpChannelPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void requestAutoMbpChannel(Map<String, Object> params, @NonNull final ApiCallbacks.ResultCallback<AutoMbpChannelInfo> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The merge must come first, because the call below sends mRequestParams. The caller's
        // keys reach the server only through this map, along with anything it already held.
        mRequestParams.putAll(params);
        getApi().reqAutoCheckGetAutoMbpChannel(mRequestParams)
                .compose(ResponseTransformer.create())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new DataObserver<AutoMbpChannelInfo>(mContext) {
                    @Override
                    public void onFail(String apiTag, String message) {
                        callback.onFailure(apiTag, message);
                    }

                    @Override
                    public void onSucceed(String apiTag, AutoMbpChannelInfo model) {
                        callback.onSucceed(apiTag, model);
                    }
                });
    }
}
