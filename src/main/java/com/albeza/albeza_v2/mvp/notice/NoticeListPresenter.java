package com.albeza.albeza_v2.mvp.notice;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.MerchantNoticeRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.HashMap;
import java.util.Map;

/** Requests a page of notices for its view. The view gets the whole reply, and checks its header itself; only a failed request goes to showError. */
public class NoticeListPresenter extends BasePresenter<NoticeListView> {

    public void reqMerchantNotice(Map<String, Object> params) {
        if (!isViewAttached()) return;
        RetrofitManager.getInstance().getApi()
                .reqMerchantNotice(new HashMap<>(params))
                .compose(RxSchedulers.<MerchantNoticeRsBean>applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.<MerchantNoticeRsBean>bindAutoDispose())
                .subscribe(info -> {
                    if (isViewAttached()) mView.showMerchantNotice("reqMerchantNotice", info);
                }, e -> {
                    if (isViewAttached()) mView.showError(e.getMessage());
                });
    }
}
