package com.albeza.common.lib.mvp.rx.transformer;

import com.albeza.common.lib.mvp.rx.ApiException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/** Turns any failure of a request into an ApiException with its code and message. */
public class ErrorResumeFunction<T> implements Function<Throwable, ObservableSource<T>> {
    @Override
    public ObservableSource<T> apply(Throwable throwable) {
        return Observable.error(ApiException.from(throwable));
    }
}
