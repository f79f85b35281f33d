/*
 * Fetches the list of required items for the given parameters and hands it to a ResultCallback.
 * The request runs on the shared schedulers, ErrorResumeFunction turns errors into a stream
 * result, and the subscription is bound to the view's lifetime. BaseObserver, built with mTag,
 * chooses between onFail and onSuccess, and each is forwarded with its tag.
 */
package com.albeza.albeza_v2.merchant;

import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.api.base.BasePresenter;
import com.albeza.albeza_v2.bean.RequireItemInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.Map;

/** The reqMerchantGetRequire request: the materials a merchant type requires. */
public class RequireModel extends BasePresenter {

    public RequireModel(BaseView mView) {
        super(mView);
    }

    public void requestRequireItem(Map<String, Object> params, final ApiCallbacks.ResultCallback<RequireItemInfo> callback) {
        // The caller's entries merge into mParamsMap, so any keys left there earlier are sent
        // along unless this map overrides them.
        mParamsMap.putAll(params);
        getApi().reqMerchantGetRequire(mParamsMap)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<RequireItemInfo>(mTag) {
                    @Override
                    public void onFail(String tag, String message) {
                        callback.onFailure(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, RequireItemInfo info) {
                        callback.onSucceed(tag, info);
                    }
                });
    }
}
