/*
 * Fetches the settlement card's update tips and hands the reply to a CardTipsView, with no loading
 * indicator. Attachment is checked before sending and in each callback, since the screen may close
 * first.
 */
package com.albeza.albeza_v2.mvp.settlecard;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.UpdateCardTipsRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.ApiException;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

/** The settlement card's update tips. The whole reply goes to the view, which reads its header; a failed request shows its error. */
public class CardTipsPresenter extends BasePresenter<CardTipsView> implements ApiCallbacks.UpdateCardTipsApi {

    /**
     * Fulfils the ApiCallbacks contract. The request gets a copy of the map, so the caller's later
     * edits don't reach it.
     */
    @Override
    public void reqGetUpdateCardTips(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        RetrofitManager.getInstance().getApi().reqGetUpdateCardTips(new HashMap<>(params))
                .compose(RxSchedulers.applySchedulers())
                .as(mView.<UpdateCardTipsRsBean>bindAutoDispose())
                .subscribe(info -> {
                    if (isViewAttached()) mView.showUpdateCardTips(info);
                }, e -> {
                    // Without onErrorResumeNext, errors land here and are shown via
                    // ApiException.from(e).
                    if (isViewAttached()) mView.showError(ApiException.from(e).getMessage());
                });
    }
}
