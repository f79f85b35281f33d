package com.albeza.albeza_v2.mvp.user;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.ClickMenuRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.ApiException;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

/** Reports a tap on a menu card. The whole reply goes to the view, which reads its header; a failed request shows its error. */
public class ClickMenuPresenter extends BasePresenter<ClickMenuView> implements ApiCallbacks.ClickMenuApi {

    @Override
    public void reqClickMenu(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        RetrofitManager.getInstance().getApi().reqClickMenu(new HashMap<>(params))
                .compose(RxSchedulers.applySchedulers())
                .as(mView.<ClickMenuRsBean>bindAutoDispose())
                .subscribe(info -> {
                    if (isViewAttached()) mView.onClickMenuResult(info);
                }, e -> {
                    if (isViewAttached()) mView.showError(ApiException.from(e).getMessage());
                });
    }
}
