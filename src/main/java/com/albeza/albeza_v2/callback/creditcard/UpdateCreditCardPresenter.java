/*
 * Sends a card update built from the caller's params and routes the answer through BaseObserver,
 * tagged "reqUpdateCreditCard". The presenter is typed on the plain BaseView, so any view can
 * attach; it uses only that view's stream binding and showError. A failure's message reaches the
 * screen through showError.
 */
package com.albeza.albeza_v2.callback.creditcard;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.JsonHeader;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.HashMap;
import java.util.Map;

/** Changes a credit card's phone and expiry; a refusal is shown as the server's message. */
public class UpdateCreditCardPresenter extends BasePresenter<BaseView> implements ApiCallbacks.UpdateCreditCardApi {

    @Override
    public void reqUpdateCreditCard(Map<String, Object> params) {
        // The stream is bound through mView, so the update is not sent without an attached view.
        if (!isViewAttached()) {
            return;
        }
        // A copy of params is sent, so the caller's map is not passed on; a null map throws here.
        RetrofitManager.getInstance().getApi().reqUpdateCreditCard(new HashMap<>(params))
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<JsonHeader>("reqUpdateCreditCard") {
                    @Override
                    public void onFail(String tag, String message) {
                        // The view can detach before the answer arrives, so it is checked again
                        // before showError.
                        if (isViewAttached()) {
                            mView.showError(message);
                        }
                    }

                    @Override
                    public void onSuccess(String tag, JsonHeader info) {
                    }
                });
    }
}
