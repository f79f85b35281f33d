package com.albeza.albeza_v2.mvp.settlecard;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.UpdateCardTipsRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.Map;

/** Requests the settle-card tips for its view. The view gets the whole reply, and checks its header itself; only a failed request goes to showError. */
public class CardTipsPresenter extends BasePresenter<CardTipsView> {

    public void reqGetUpdateCardTips(Map<String, Object> params) {
        if (!isViewAttached()) return;
        RetrofitManager.getInstance().getApi()
                .reqGetUpdateCardTips(params)
                .compose(RxSchedulers.<UpdateCardTipsRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.<UpdateCardTipsRsBean>bindAutoDispose())
                .subscribe(info -> {
                    if (isViewAttached()) mView.showUpdateCardTips(info);
                }, e -> {
                    if (isViewAttached()) mView.showError(e.getMessage());
                });
    }
}
