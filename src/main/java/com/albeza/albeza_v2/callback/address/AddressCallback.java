package com.albeza.albeza_v2.callback.address;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface AddressCallback extends BaseView {
    /** Whether the new address was saved, with the server's message. */
    void onSubmitResult(boolean success, String msg);
}
