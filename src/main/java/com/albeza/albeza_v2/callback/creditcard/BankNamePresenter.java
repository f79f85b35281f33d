/*
 * Looks up the bank for a card number in the caller's params and shows the result on BankNameView.
 * BaseObserver, tagged "reqGetBankName", routes the answer either to onFail, which shows the
 * message through showError, or to onSuccess, which forwards the parsed info. No loading indicator
 * is shown for this lookup.
 */
package com.albeza.albeza_v2.callback.creditcard;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.GetBankNameInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.HashMap;
import java.util.Map;

/** The bank of a card number; a refusal is shown as the server's message. */
public class BankNamePresenter extends BasePresenter<BankNameView> implements ApiCallbacks.GetBankNameApi {

    @Override
    public void reqGetBankName(Map<String, Object> params) {
        // The stream is bound through mView, so the lookup is skipped when no view is attached.
        if (!isViewAttached()) {
            return;
        }
        // A copy of params is sent, so the caller's map is not handed to the API; null params
        // throw here.
        RetrofitManager.getInstance().getApi().reqGetBankName(new HashMap<>(params))
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new BaseObserver<GetBankNameInfo>("reqGetBankName") {
                    @Override
                    public void onFail(String tag, String message) {
                        // Callbacks arrive after the request returns and the view may be gone by
                        // then, so each one checks again.
                        if (isViewAttached()) {
                            mView.showError(message);
                        }
                    }

                    @Override
                    public void onSuccess(String tag, GetBankNameInfo info) {
                        if (isViewAttached()) {
                            mView.onBankNameResult(info);
                        }
                    }
                });
    }
}
