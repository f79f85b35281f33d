/*
 * Serves two merchant status queries from one presenter: one fetches upgrade description info and
 * the other fetches status detail. Each method checks its view and callback, merges the caller's
 * parameters into the inherited mParamsMap, and sends the request with the caller's map. It then
 * forwards the typed result or failure message to its own ResultCallback. Both methods share
 * mParamsMap and mTag, and nothing here clears the map between the two.
 */
package com.albeza.albeza_v2.api.merchantstatus;

import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.api.ApiService;
import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.api.base.BasePresenter;
import com.albeza.albeza_v2.bean.MerUpgradeDescInfo;
import com.albeza.albeza_v2.bean.MerchantStatusDetailInfo;

import java.util.Map;

public class MerchantStatusPresenter extends BasePresenter implements ApiService.MerchantStatusDetailApi<MerchantStatusDetailInfo>, ApiService.MerchantTypeByUpgradeApi<MerUpgradeDescInfo> {

    public MerchantStatusPresenter(BaseView mView) {
        super(mView);
    }

    /**
     * Calls getMerchantTypeByUpgrade on the API and delivers its MerUpgradeDescInfo.
     */
    @Override
    public void getUpgradeDesc(Map<String, Object> params, final ApiCallbacks.ResultCallback<MerUpgradeDescInfo> resultCallBack) {
        // A null view or callback throws before any entry is merged.
        if (mView == null) {
            throw new IllegalStateException("=== getMerchantTypeByUpgrade mView is null===");
        }

        if (resultCallBack == null) {
            throw new IllegalStateException("=== getMerchantTypeByUpgrade is null===");
        }

        mParamsMap.putAll(params);

        // The request uses params directly; the merged copy in mParamsMap is not what is sent.
        getApi()
                .getMerchantTypeByUpgrade(params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<MerUpgradeDescInfo>(mTag) {

                    @Override
                    public void onFail(String tag, String message) {
                        resultCallBack.onFailure(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, MerUpgradeDescInfo o) {
                        resultCallBack.onSucceed(tag, o);
                    }
                });
    }

    /**
     * Calls merchantStatusDetail and delivers MerchantStatusDetailInfo, using the same sequence of
     * checks, merge and request as getUpgradeDesc.
     */
    @Override
    public void getMerchantStatusDetail(Map<String, Object> params, final ApiCallbacks.ResultCallback<MerchantStatusDetailInfo> resultCallBack) {
        if (mView == null) {
            throw new IllegalStateException("=== merchantStatusDetail mView is null===");
        }

        if (resultCallBack == null) {
            throw new IllegalStateException("=== merchantStatusDetail is null===");
        }

        // Entries merged here overwrite any keys of the same name left by getUpgradeDesc.
        mParamsMap.putAll(params);

        getApi()
                .merchantStatusDetail(params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<MerchantStatusDetailInfo>(mTag) {

                    @Override
                    public void onFail(String tag, String message) {
                        resultCallBack.onFailure(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, MerchantStatusDetailInfo o) {
                        resultCallBack.onSucceed(tag, o);
                    }
                });
    }
}
