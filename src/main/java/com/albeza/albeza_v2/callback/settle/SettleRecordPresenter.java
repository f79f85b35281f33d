/*
 * Sends the settle query with the caller's string fields and passes the body of the reply to the
 * view. The stream is scheduled by RxSchedulers, errors go through ErrorResumeFunction and the
 * subscription is tied to the view. BaseObserver then picks onFail or onSuccess.
 */
package com.albeza.albeza_v2.callback.settle;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.QuerySettleInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.HashMap;
import java.util.Map;

/** Asks for a page of the merchant's settlements with the filter fields given. */
public class SettleRecordPresenter extends BasePresenter<SettleRecordView> {

    public void querySettle(Map<String, String> params) {
        if (!isViewAttached()) return;
        // The String map is copied into a HashMap of Object values, the type the API call takes.
        RetrofitManager.getInstance().getApi()
                .querySettle(new HashMap<String, Object>(params))
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.<QuerySettleInfo>bindAutoDispose())
                .subscribe(new BaseObserver<QuerySettleInfo>("querySettle") {
                    @Override
                    public void onFail(String tag, String message) {
                        if (isViewAttached()) mView.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, QuerySettleInfo info) {
                        // Only getBody() reaches the view, not the rest of the reply.
                        if (isViewAttached()) mView.showSettleList(info.getBody());
                    }
                });
    }
}
