package com.albeza.albeza_v2.callback.view;

/** A request handed to ApiCallbacks.ViewRequestCallback. */
public interface ViewRequest {
}
