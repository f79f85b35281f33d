/*
 * Requests one page of transaction records directly from the API and passes the record groups to
 * TransactionView. Unlike the team presenters, it adds no entity_id, shows no loading and uses a
 * BaseObserver tagged "requestRecordList".
 */
package com.albeza.albeza_v2.callback.transaction;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.RecordInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.observer.BaseObserver;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.HashMap;
import java.util.Map;

/** Asks for a page of the merchant's transactions with the filter fields given. */
public class TransactionPresenter extends BasePresenter<TransactionView> {

    public void requestRecordList(Map<String, String> params) {
        if (!isViewAttached()) return;
        // params is copied into an Object-valued map for the API, and a null params throws
        // NullPointerException at that copy.
        RetrofitManager.getInstance().getApi()
                .requestRecordList(new HashMap<String, Object>(params))
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.<RecordInfo>bindAutoDispose())
                .subscribe(new BaseObserver<RecordInfo>("requestRecordList") {
                    @Override
                    public void onFail(String tag, String message) {
                        // Failures show the observer's message, unless the view has already
                        // detached.
                        if (isViewAttached()) mView.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, RecordInfo info) {
                        // Only the body list is forwarded, and the rest of RecordInfo is not
                        // passed on.
                        if (isViewAttached()) mView.onDataLoaded(info.getBody());
                    }
                });
    }
}
