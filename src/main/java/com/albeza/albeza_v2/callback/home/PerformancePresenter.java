/*
 * Requests the public data for the signed-in merchant and passes its data part to PerformanceView.
 * Unlike the other presenters, it subscribes with a plain RxJava Observer and checks the answer
 * itself: an answer with data goes to onPubDataLoaded; an answer with no data, or a stream error,
 * goes to onPubDataFailed. The request carries only UserData's entity_id.
 */
package com.albeza.albeza_v2.callback.home;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Asks for the public data: which menu entries the signed-in user has. It comes under "data". */
public class PerformancePresenter extends BasePresenter<PerformanceView> {

    public void requestPerformance() {
        // mView binds the stream below, so no request is made without an attached view.
        if (!isViewAttached()) return;
        Map<String, Object> sent = new HashMap<>();
        sent.put("entity_id", UserData.getInstance().getEntity_id());
        RetrofitManager.getInstance().getApi()
                .requestPerformance(sent)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(mView.<PubDataInfo>bindAutoDispose())
                .subscribe(new Observer<PubDataInfo>() {
                    // Nothing is kept from the Disposable; the subscription's end is left to the
                    // binding made through the view.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PubDataInfo info) {
                        // The view may have detached while waiting, so onNext returns before
                        // reading the answer.
                        if (!isViewAttached()) return;
                        // A null data field counts as failure even when the request itself went
                        // through, so the view gets the answer's own message instead.
                        if (info.getData() != null) {
                            mView.onPubDataLoaded(info.getData());
                        } else {
                            mView.onPubDataFailed(info.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors that remain after ErrorResumeFunction arrive here;
                        // Throwable.getMessage can be null, and that null is passed to the view
                        // unchanged.
                        if (isViewAttached()) mView.onPubDataFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
