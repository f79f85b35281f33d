/*
 * Submits a merchant number and an address through a fresh UpdateMerAddressPresenter, and reports
 * the outcome to onSubmitResult as true or false.
 */
package com.albeza.albeza_v2.callback.address;

import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.api.merchantaddress.UpdateMerAddressPresenter;
import com.albeza.albeza_v2.bean.UpdateMerAddress;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

/** Saves a new business address, through the request layer's UpdateMerAddressPresenter. */
public class AddressUpdatePresenter extends BasePresenter<AddressCallback> {

    public void reqUpdateAddress(String merchantNo, String address) {
        if (!isViewAttached()) return;
        new UpdateMerAddressPresenter(mView).updateMerAddress(merchantNo, address, new ApiCallbacks.ResultCallback<UpdateMerAddress>() {
            @Override
            public void onFailure(String tag, String message) {
                // Checked once for both calls below.
                if (!isViewAttached()) return;
                mView.showError(message);
                // A failure reaches the view twice, showError and then onSubmitResult(false), both
                // with the same message.
                mView.onSubmitResult(false, message);
            }

            @Override
            public void onSucceed(String tag, UpdateMerAddress result) {
                // Success passes true, with the header's errMsg as the server's message.
                if (isViewAttached()) mView.onSubmitResult(true, result.getHeader().getErrMsg());
            }
        });
    }
}
