/*
 * Fetches the data a withdrawal needs with a copy of params and passes it to WithdrawalsView. It
 * shows no loading indicator, and its BaseObserver, tagged "reqCloudHappySendWithdrawals", routes
 * failures to showError and success to onWithdrawalsInfoLoaded.
 */
package com.albeza.albeza_v2.callback.wallet;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.CloudHappySendWithdrawalsInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.HashMap;
import java.util.Map;

/** What a withdrawal goes by (settle card, rate, limits); a refusal is shown as the server's message. */
public class WithdrawalsPresenter extends BasePresenter<WithdrawalsView> implements ApiCallbacks.CloudHappySendWithdrawalsApi {

    @Override
    public void reqCloudHappySendWithdrawals(Map<String, Object> params) {
        // Returning early means no request is made when there is no view to receive the result.
        if (!isViewAttached()) {
            return;
        }
        // params must not be null, since copying it into a new HashMap would throw
        // NullPointerException.
        RetrofitManager.getInstance().getApi().reqCloudHappySendWithdrawals(new HashMap<>(params))
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<CloudHappySendWithdrawalsInfo>("reqCloudHappySendWithdrawals") {
                    @Override
                    public void onFail(String tag, String message) {
                        // Checked again because the reply may arrive after the view has detached.
                        if (isViewAttached()) {
                            mView.showError(message);
                        }
                    }

                    @Override
                    public void onSuccess(String tag, CloudHappySendWithdrawalsInfo info) {
                        if (isViewAttached()) {
                            // The full response object reaches the view unchanged.
                            mView.onWithdrawalsInfoLoaded(info);
                        }
                    }
                });
    }
}
