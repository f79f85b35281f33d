/*
 * Sends one switch request built from the caller's map and routes the reply to an EnjoymentView,
 * keeping the view's loading indicator up until a reply or error comes back. Attachment is checked
 * before sending and again in both callbacks, because the reply can arrive after the screen has
 * gone.
 */
package com.albeza.albeza_v2.mvp.enjoyment;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.MerYxMerNameAndOffInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.HashMap;
import java.util.Map;

/** Sends the merchant-rights switch. The view gets the whole reply and reads its header; only a failed request goes to showError. */
public class EnjoymentPresenter extends BasePresenter<EnjoymentView> implements ApiCallbacks.MerYxMerClickApi {

    /**
     * Fulfils the ApiCallbacks contract. A null map throws NullPointerException from the HashMap
     * copy, and by then showLoading has already run.
     */
    @Override
    public void reqMerYxMerClick(Map<String, Object> params) {
        if (!isViewAttached()) return;
        mView.showLoading();
        RetrofitManager.getInstance().getApi()
                .reqMerYxMerClick(new HashMap<>(params))
                .compose(RxSchedulers.<MerYxMerNameAndOffInfo>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.<MerYxMerNameAndOffInfo>bindAutoDispose())
                .subscribe(info -> {
                    // If the view detached meanwhile, the callback returns before hideLoading, so
                    // nothing touches the view.
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    mView.onMerExclusiveResult(info);
                }, e -> {
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    mView.showError(e.getMessage());
                });
    }
}
