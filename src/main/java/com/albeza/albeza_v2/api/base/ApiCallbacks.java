package com.albeza.albeza_v2.api.base;

/** The answers of the request presenters. */
public interface ApiCallbacks {

    interface ResultCallback<T> {
        void onFailure(String tag, String message);

        void onSucceed(String tag, T response);
    }
}
