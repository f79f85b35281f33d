package com.albeza.albeza_v2.api.base;

/** The answers of the request presenters. */
public interface ApiCallbacks {

    interface ResultCallback<T> {
        void onFailure(String tag, String message);

        void onSucceed(String tag, T response);
    }

    /** A page of a list, with the total count; failures come with their code. */
    interface ListCallback<T> {
        void onFailure(String tag, int code, String message);

        void onSucceed(String tag, int code, T response, int count);
    }
}
