package com.albeza.albeza_v2.callback.page;

/** A request handed to ApiCallbacks.PageRequestCallback. */
public interface PageRequest {
}
