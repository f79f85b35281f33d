package com.albeza.albeza_v2.callback.load;

/** A request handed to ApiCallbacks.LoadRequestCallback. */
public interface LoadRequest {
}
