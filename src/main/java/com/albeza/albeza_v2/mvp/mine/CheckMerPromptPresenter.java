package com.albeza.albeza_v2.mvp.mine;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.CheckMerPromptInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.ApiException;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

/** Whether the merchant may open its services, or the prompt why not. The whole reply goes to the view, which reads its header; a failed request shows its error. */
public class CheckMerPromptPresenter extends BasePresenter<CheckMerPromptView> implements ApiCallbacks.CheckMerPromptApi {

    @Override
    public void reqCheckMerPrompt(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        RetrofitManager.getInstance().getApi().reqCheckMerPrompt(new HashMap<>(params))
                .compose(RxSchedulers.applySchedulers())
                .as(mView.<CheckMerPromptInfo>bindAutoDispose())
                .subscribe(info -> {
                    if (isViewAttached()) mView.onCheckMerPrompt(info);
                }, e -> {
                    if (isViewAttached()) mView.showError(ApiException.from(e).getMessage());
                });
    }
}
