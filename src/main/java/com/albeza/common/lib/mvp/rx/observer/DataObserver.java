package com.albeza.common.lib.mvp.rx.observer;

import android.content.Context;

import com.albeza.common.lib.mvp.rx.ApiException;
import com.albeza.common.lib.mvp.rx.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Observes a reply that ResponseTransformer checked, handing on its body. */
public abstract class DataObserver<T> implements Observer<BaseResponse<T>> {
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
    public void onNext(BaseResponse<T> response) {
        onSucceed(tag, response.getBody());
    }

    @Override
    public void onError(Throwable e) {
        onFail(tag, ApiException.from(e).getMessage());
    }

    @Override
    public void onComplete() {
    }
}
