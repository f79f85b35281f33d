package com.albeza.common.lib.mvp.rx.observer;

import com.albeza.common.lib.mvp.rx.ApiException;

import java.lang.reflect.Method;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observes a whole reply bean. Beans carry their header as JsonHeader (getSucceed()) or as their
 * own Header class (isSucceed()); a header that does not say it succeeded is a failure with the
 * server's errMsg.
 */
public abstract class BaseObserver<T> implements Observer<T> {
    private final String tag;

    public BaseObserver(String tag) {
        this.tag = tag;
    }

    public abstract void onFail(String tag, String message);

    public abstract void onSuccess(String tag, T t);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        boolean ok;
        String errMsg = null;
        try {
            Object header = t.getClass().getMethod("getHeader").invoke(t);
            Method succeed;
            try {
                succeed = header.getClass().getMethod("getSucceed");
            } catch (NoSuchMethodException e) {
                succeed = header.getClass().getMethod("isSucceed");
            }
            ok = (Boolean) succeed.invoke(header);
            if (!ok) {
                errMsg = (String) header.getClass().getMethod("getErrMsg").invoke(header);
            }
        } catch (ReflectiveOperationException | NullPointerException e) {
            onFail(tag, "数据解析错误");
            return;
        }
        if (ok) {
            onSuccess(tag, t);
        } else {
            onFail(tag, errMsg);
        }
    }

    @Override
    public void onError(Throwable e) {
        onFail(tag, ApiException.from(e).getMessage());
    }

    @Override
    public void onComplete() {
    }
}
