package com.albeza.common.lib.mvp.rx.observer;

import android.content.Context;

import com.albeza.common.lib.mvp.rx.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Observes a whole reply bean and hands it on as it came: the caller reads its header. */
public abstract class DataObserver<T> implements Observer<T> {
    private final String tag;

    public DataObserver(Context context) {
        tag = getClass().getName();
    }

    public abstract void onFail(String apiTag, String message);

    public abstract void onSucceed(String apiTag, T model);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T response) {
        onSucceed(tag, response);
    }

    @Override
    public void onError(Throwable e) {
        onFail(tag, ApiException.from(e).getMessage());
    }

    @Override
    public void onComplete() {
    }
}
