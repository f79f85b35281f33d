/*
 * Loads the profit wallet data through the API with a copy of params and hands it to
 * ProfitMoneyView. No loading indicator is shown, and a BaseObserver tagged "reqCloudPayProfitNew"
 * splits the reply into onFail and onSuccess.
 */
package com.albeza.albeza_v2.callback.wallet;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.CloudPayProfitNewInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.HashMap;
import java.util.Map;

/** The profit wallet: balance and entries; a refusal is shown as the server's message. */
public class ProfitMoneyPresenter extends BasePresenter<ProfitMoneyView> implements ApiCallbacks.CloudPayProfitNewApi {

    @Override
    public void reqCloudPayProfitNew(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        // Copying params keeps the caller's map out of the request, and a null params throws
        // NullPointerException.
        RetrofitManager.getInstance().getApi().reqCloudPayProfitNew(new HashMap<>(params))
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<CloudPayProfitNewInfo>("reqCloudPayProfitNew") {
                    @Override
                    public void onFail(String tag, String message) {
                        // The view may have gone while the request ran, so both callbacks check
                        // attachment first.
                        if (isViewAttached()) {
                            mView.showError(message);
                        }
                    }

                    @Override
                    public void onSuccess(String tag, CloudPayProfitNewInfo info) {
                        if (isViewAttached()) {
                            // The whole response object is passed on unchanged.
                            mView.onProfitLoaded(info);
                        }
                    }
                });
    }
}
