/*
 * Asks the server whether the age in the given parameters may register and passes the answer to a
 * ResultCallback. The request runs on the shared schedulers, ErrorResumeFunction turns errors into
 * a stream result, and the subscription is bound to the view's lifetime. BaseObserver, built with
 * mTag, then picks onFail or onSuccess, each forwarded with its tag.
 */
package com.albeza.albeza_v2.merchant;

import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.api.base.BasePresenter;
import com.albeza.albeza_v2.bean.RegAgeScopeInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.Map;

/** The reqMerchantRegAgeScope request: whether the ID holder's age may register. */
public class RegAgeScopeModel extends BasePresenter {

    public RegAgeScopeModel(BaseView mView) {
        super(mView);
    }

    public void requestRegAgeScope(Map<String, Object> params, final ApiCallbacks.ResultCallback<RegAgeScopeInfo> callback) {
        // Parameters go into the inherited mParamsMap: a repeated key takes the new value, and
        // other keys already stored there are sent with this request as well.
        mParamsMap.putAll(params);
        getApi().reqMerchantRegAgeScope(mParamsMap)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<RegAgeScopeInfo>(mTag) {
                    @Override
                    public void onFail(String tag, String message) {
                        callback.onFailure(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, RegAgeScopeInfo info) {
                        callback.onSucceed(tag, info);
                    }
                });
    }
}
