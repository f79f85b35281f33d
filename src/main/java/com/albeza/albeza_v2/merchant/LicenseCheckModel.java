/*
 * Sends the business licence check with the caller's parameters and passes the outcome to a
 * ResultCallback. The request runs on the shared schedulers, ErrorResumeFunction turns errors into
 * a stream result, and the subscription is bound to the view's lifetime. BaseObserver, built with
 * mTag, then picks onFail or onSuccess, and each is forwarded with its tag to the matching
 * callback method.
 */
package com.albeza.albeza_v2.merchant;

import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.api.base.BasePresenter;
import com.albeza.albeza_v2.bean.MerchantLicenseCheckInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.Map;

/** The reqMerchantLicenseCheck request: checks a business licence. */
public class LicenseCheckModel extends BasePresenter {

    public LicenseCheckModel(BaseView mView) {
        super(mView);
    }

    public void requestLicenseCheck(Map<String, Object> params, final ApiCallbacks.ResultCallback<MerchantLicenseCheckInfo> callback) {
        // putAll merges into the inherited map, so a key the caller also sends replaces the stored
        // value, while other keys already in mParamsMap stay and are sent too.
        mParamsMap.putAll(params);
        getApi().reqMerchantLicenseCheck(mParamsMap)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<MerchantLicenseCheckInfo>(mTag) {
                    @Override
                    public void onFail(String tag, String message) {
                        callback.onFailure(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, MerchantLicenseCheckInfo info) {
                        callback.onSucceed(tag, info);
                    }
                });
    }
}
