/*
 * Turns a paged reply into one of two callbacks: a header that says it succeeded goes to onSucceed
 * with code 0, the body and the total count, anything else to onFail with a code and message.
 */
package com.albeza.common.lib.mvp.rx.observer;

import android.content.Context;

import com.albeza.common.lib.mvp.rx.ApiException;
import com.albeza.common.lib.mvp.rx.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Observes a reply with a body and a total count; a refused reply or a failure comes with its code. */
public abstract class PagedObserver<T> implements Observer<BaseResponse<T>> {
    private final String tag;

    public PagedObserver(Context context) {
        // Every observer built from a Context shares this class's name as its tag; the context
        // itself is not used.
        this(PagedObserver.class.getName());
    }

    protected PagedObserver(String tag) {
        this.tag = tag;
    }

    public abstract void onFail(String apiTag, int code, String msg);

    public abstract void onSucceed(String apiTag, int code, T model, int count);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        if (response.getHeader() != null && response.getHeader().getSucceed()) {
            onSucceed(tag, 0, response.getBody(), response.getCount());
        } else {
            // A missing header, or one not marked succeeded, goes through onError as code -1 with
            // the server's errMsg, or an empty message without a header; ApiException.from returns
            // it unchanged, so onFail sees -1.
            onError(new ApiException(ApiException.SERVER_REFUSED, response.getHeader() == null ? "" : response.getHeader().getErrMsg()));
        }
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
