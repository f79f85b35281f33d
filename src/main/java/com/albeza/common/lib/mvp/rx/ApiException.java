package com.albeza.common.lib.mvp.rx;

import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.HttpException;

/** A failed request: the server's refusal, or what went wrong on the way, with its code. */
public class ApiException extends Exception {
    /** The request never reached the server, or its answer never came back. */
    public static final int NETWORK_ERROR = -1001;
    public static final int PARSE_ERROR = -1002;
    public static final int SERVER_REFUSED = -1;

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static ApiException from(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof HttpException) {
            return new ApiException(((HttpException) e).code(), "服务器异常，请稍后再试");
        }
        if (e instanceof IOException) {
            return new ApiException(NETWORK_ERROR, "网络连接失败，请检查网络");
        }
        if (e instanceof JsonParseException) {
            return new ApiException(PARSE_ERROR, "数据解析错误");
        }
        return new ApiException(SERVER_REFUSED, e.getMessage() == null ? "请求失败，请稍后再试" : e.getMessage());
    }
}
