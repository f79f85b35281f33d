package com.albeza.albeza_v2.callback.settlecard;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.ApiException;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.Map;

/** Asks whether the merchant's settle card should be changed; the screen reads the answer's header. */
public class CardTipsPresenter extends BasePresenter<CardTipsView> implements ApiCallbacks.UpdateCardTipsApi {

    @Override
    public void reqGetUpdateCardTips(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        RetrofitManager.getInstance().getApi().reqGetUpdateCardTips(params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(info -> {
                    if (isViewAttached()) {
                        mView.onCardTipsLoaded(info);
                    }
                }, e -> {
                    if (isViewAttached()) {
                        mView.showNetworkError(ApiException.from(e).getCode(), ApiException.from(e).getMessage());
                    }
                });
    }
}
