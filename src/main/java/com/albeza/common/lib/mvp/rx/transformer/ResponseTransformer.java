package com.albeza.common.lib.mvp.rx.transformer;

import com.albeza.common.lib.mvp.rx.ApiException;
import com.albeza.common.lib.mvp.rx.BaseResponse;
import com.albeza.common.lib.mvp.rx.function.RxSchedulers;

import io.reactivex.ObservableTransformer;

/** Schedules a request and turns a reply whose header says it failed into an ApiException. */
public final class ResponseTransformer {
    private ResponseTransformer() {
    }

    public static <T> ObservableTransformer<BaseResponse<T>, BaseResponse<T>> create() {
        return upstream -> upstream.map(r -> {
            if (r.getHeader() == null || !r.getHeader().getSucceed()) {
                throw new ApiException(ApiException.SERVER_REFUSED, r.getHeader() == null ? "" : r.getHeader().getErrMsg());
            }
            return r;
        }).compose(RxSchedulers.<BaseResponse<T>>applySchedulers());
    }
}
