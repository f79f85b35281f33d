package com.albeza.albeza_v2.callback.merchant;

/** A request handed to ApiCallbacks.MerchantRequestCallback. */
public interface MerchantRequest {
}
