package com.albeza.common.lib.mvp.rx.transformer;

import com.albeza.common.lib.mvp.rx.function.RxSchedulers;

import io.reactivex.ObservableTransformer;

/** A request of the mvp layer runs on the io threads and answers on the main thread. */
public final class ResponseTransformer {
    private ResponseTransformer() {
    }

    public static <T> ObservableTransformer<T, T> create() {
        return RxSchedulers.applySchedulers();
    }
}
