package com.albeza.common.lib.mvp.rx.observer;

import android.content.Context;

import com.albeza.common.lib.mvp.rx.ApiException;
import com.albeza.common.lib.mvp.rx.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Observes a checked page of a list: the body, the total count, and failures with their code. */
public abstract class PagedObserver<T> implements Observer<BaseResponse<T>> {
    private final String tag;

    public PagedObserver(Context context) {
        tag = getClass().getName();
    }

    public abstract void onFail(String apiTag, int code, String msg);

    public abstract void onSucceed(String apiTag, int code, T model, int count);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        onSucceed(tag, 0, response.getBody(), response.getCount());
    }

    @Override
    public void onError(Throwable e) {
        ApiException error = ApiException.from(e);
        onFail(tag, error.getCode(), error.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
