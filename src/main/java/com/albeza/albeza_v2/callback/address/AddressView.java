package com.albeza.albeza_v2.callback.address;

import com.albeza.albeza_v2.bean.MerAddress;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface AddressView extends BaseView {
    /** Receives the merchant's stored business address. */
    void showAddress(MerAddress.BodyBean address);
}
