/*
 * Sends the merchant id from UserData.getInstance() as entity_id to the config endpoint. The
 * returned config goes to showAppCustomConfig, or a failure message to showAppCustomConfigFailed.
 * Errors go through ErrorResumeFunction before the PagedObserver, and both callbacks check that
 * the view is still attached.
 */
package com.albeza.albeza_v2.callback.appconfig;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AppCustomConfigRsBean;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.BaseResponse;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.observer.PagedObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.HashMap;
import java.util.Map;

/** Asks for the home page's module config. */
public class AppConfigPresenter extends BasePresenter<AppConfigView> {

    public void requestAppConfig() {
        // Without an attached view, no request is made.
        if (!isViewAttached()) return;
        Map<String, Object> sent = new HashMap<>();
        sent.put("entity_id", UserData.getInstance().getEntity_id());
        // The stream carries BaseResponse wrappers, while the PagedObserver is typed by the
        // DataBean inside them.
        RetrofitManager.getInstance().getApi()
                .requestAppConfig(sent)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.<BaseResponse<AppCustomConfigRsBean.DataBean>>bindAutoDispose())
                .subscribe(new PagedObserver<AppCustomConfigRsBean.DataBean>("requestAppConfig") {
                    @Override
                    public void onFail(String apiTag, int code, String msg) {
                        // The message is passed on unchanged.
                        if (isViewAttached()) mView.showAppCustomConfigFailed(msg);
                    }

                    @Override
                    public void onSucceed(String apiTag, int code, AppCustomConfigRsBean.DataBean body, int count) {
                        // This request always passes type 0, and the count argument is not used.
                        if (isViewAttached()) mView.showAppCustomConfig(body, 0);
                    }
                });
    }
}
