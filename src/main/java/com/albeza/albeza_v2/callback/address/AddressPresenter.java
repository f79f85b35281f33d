/*
 * Loads the stored business address by delegating to a fresh MerAddressPresenter and relaying its
 * ResultCallback. The reply's body goes to showAddress and a failure message to showError.
 */
package com.albeza.albeza_v2.callback.address;

import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.api.merchantaddress.MerAddressPresenter;
import com.albeza.albeza_v2.bean.MerAddress;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

import java.util.Map;

/** The merchant's business address, through the request layer's MerAddressPresenter. */
public class AddressPresenter extends BasePresenter<AddressView> {

    public void reqMerchantAddress(Map<String, Object> params) {
        if (!isViewAttached()) return;
        // A new request-layer presenter is made for each call with this view, and params pass
        // through unchanged.
        new MerAddressPresenter(mView).getMerAddress(params, new ApiCallbacks.ResultCallback<MerAddress>() {
            @Override
            public void onFailure(String tag, String message) {
                if (isViewAttached()) mView.showError(message);
            }

            @Override
            public void onSucceed(String tag, MerAddress address) {
                // Only the body reaches the view.
                if (isViewAttached()) mView.showAddress(address.getBody());
            }
        });
    }
}
