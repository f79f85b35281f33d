package com.albeza.albeza_v2.mvp.agreement;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.AgreementGetStatusUrlInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.HashMap;
import java.util.Map;

/** Requests the agreement's signing state for its view. The view gets the whole reply, and checks its header itself; only a failed request goes to showError. */
public class AgreementStatusPresenter extends BasePresenter<AgreementImageView> {

    public void reqAgreementGetStatusUrl(Map<String, Object> params) {
        if (!isViewAttached()) return;
        RetrofitManager.getInstance().getApi()
                .reqAgreementGetStatusUrl(new HashMap<>(params))
                .compose(RxSchedulers.<AgreementGetStatusUrlInfo>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.<AgreementGetStatusUrlInfo>bindAutoDispose())
                .subscribe(info -> {
                    if (isViewAttached()) mView.showAgreementStatusUrl(info);
                }, e -> {
                    if (isViewAttached()) mView.showError(e.getMessage());
                });
    }
}
