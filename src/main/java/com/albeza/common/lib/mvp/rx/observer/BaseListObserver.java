package com.albeza.common.lib.mvp.rx.observer;

/** A PagedObserver of the api layer: built with its request's tag, answering onSuccess. */
public abstract class BaseListObserver<T> extends PagedObserver<T> {

    public BaseListObserver(String tag) {
        super(tag);
    }

    public abstract void onSuccess(String tag, int code, T t, int total);

    @Override
    public void onSucceed(String apiTag, int code, T model, int count) {
        onSuccess(apiTag, code, model, count);
    }
}
