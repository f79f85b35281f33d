package com.albeza.albeza_v2.callback.account;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.JsonHeader;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.observer.BaseObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the SMS code for a phone change, checked against the captcha. The whole reply goes to the
 * view, which reads its header; a request that gets no reply is reported as onSmsRequestError.
 * Then changes the login phone (ID card, new phone, SMS code): a change made goes to onModifySuccess.
 */
public class ModifyAccountPresenter extends BasePresenter<ModifyAccountView>
        implements ApiCallbacks.SendSmsCodeApi, ApiCallbacks.UserUpdateMobilephoneApi {

    @Override
    public void sendSMSCode(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().sendSMSCode(new HashMap<>(params))
                .compose(RxSchedulers.applySchedulers())
                .as(mView.<com.albeza.albeza_v2.bean.SendSMSCodeInfo>bindAutoDispose())
                .subscribe(info -> {
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    mView.onSendSmsResult(info);
                }, e -> {
                    if (!isViewAttached()) return;
                    mView.hideLoading();
                    mView.onSmsRequestError();
                });
    }

    @Override
    public void reqUserUpdateMobilephone(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqUserUpdateMobilephone(params)
                .compose(RxSchedulers.applySchedulers())
                .as(mView.<JsonHeader>bindAutoDispose())
                .subscribe(new BaseObserver<JsonHeader>("reqUserUpdateMobilephone") {
                    @Override
                    public void onFail(String tag, String message) {
                        if (!isViewAttached()) return;
                        mView.hideLoading();
                        mView.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, JsonHeader info) {
                        if (!isViewAttached()) return;
                        mView.hideLoading();
                        mView.onModifySuccess(info.getHeader().getErrMsg());
                    }
                });
    }
}
