package com.albeza.albeza_v2.mvp.home;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.WeChatUserRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.HashMap;
import java.util.Map;

/** Requests the official-account follow state for its view. The view gets the whole reply, and checks its header itself; only a failed request goes to showError. */
public class WeChatUserPresenter extends BasePresenter<WeChatUserView> {

    public void reqWeChatUser(Map<String, Object> params) {
        if (!isViewAttached()) return;
        RetrofitManager.getInstance().getApi()
                .reqWeChatUser(new HashMap<>(params))
                .compose(RxSchedulers.<WeChatUserRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.<WeChatUserRsBean>bindAutoDispose())
                .subscribe(info -> {
                    if (isViewAttached()) mView.showWeChatUser(info);
                }, e -> {
                    if (isViewAttached()) mView.showError(e.getMessage());
                });
    }
}
