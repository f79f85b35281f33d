/*
 * Requests the captcha picture for a uuid, turns the response body into raw bytes and hands them
 * to showCaptchaImage. Any error becomes an ApiException message for showError.
 */
package com.albeza.albeza_v2.callback.captcha;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.ApiException;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;

/** Fetches the captcha picture the server made for a key (the screen's uuid). */
public class CaptchaPresenter extends BasePresenter<CaptchaView> implements ApiCallbacks.LoadCaptchaApi {

    @Override
    public void getLoadCaptcha(String uuid) {
        // With no view attached, nothing is sent.
        if (!isViewAttached()) {
            return;
        }
        // The bytes are read in the map step, which sits before the scheduler transformer in the
        // chain.
        RetrofitManager.getInstance().getApi().getLoadCaptcha(uuid)
                .map(body -> body.bytes())
                .compose(RxSchedulers.applySchedulers())
                .as(mView.<byte[]>bindAutoDispose())
                .subscribe(img -> {
                    if (isViewAttached()) mView.showCaptchaImage(img);
                }, e -> {
                    if (isViewAttached()) mView.showError(ApiException.from(e).getMessage());
                });
    }
}
