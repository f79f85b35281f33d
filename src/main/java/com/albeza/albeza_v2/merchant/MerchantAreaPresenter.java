/*
 * Requests the merchant area list and delivers a ListNposAddressInfo to a ResultCallback. It is
 * built from a boolean rather than a view and has no view check. It subscribes a DataObserver
 * without lifecycle binding and sends the inherited mRequestParams unchanged.
 */
package com.albeza.albeza_v2.merchant;

import com.albeza.common.lib.mvp.rx.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.transformer.ResponseTransformer;
import com.albeza.albeza_v2.bean.ListNposAddressInfo;
import com.albeza.albeza_v2.api.ApiService;
import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.mvp.base.BasePresenter;

public class MerchantAreaPresenter extends BasePresenter implements ApiService.MerchantAreaContract<ListNposAddressInfo> {

    /**
     * The flag goes straight to BasePresenter, and nothing in this class reads it.
     */
    public MerchantAreaPresenter(boolean isAllowed) {
        super(isAllowed);
    }


    @Override
    public void requestMerchantAreaList(final ApiCallbacks.ResultCallback<ListNposAddressInfo> callback) {
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // With no .as(bindAutoDispose()) step, the subscription runs until the request finishes,
        // independent of any view lifecycle.
        getApi().reqMerchantAreaList(mRequestParams)
                .compose(ResponseTransformer.create())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .subscribe(new DataObserver<ListNposAddressInfo>(mContext) {
                    @Override
                    public void onFail(String apiTag, String message) {
                        callback.onFailure(apiTag, message);
                    }

                    @Override
                    public void onSucceed(String apiTag, ListNposAddressInfo model) {
                        callback.onSucceed(apiTag, model);
                    }

                });


    }

}
