/*
 * Checks a settlement account number and reports the result to a CheckSettleAccountView. The
 * request itself is delegated to a SettleAccountNoCheckPresenter built on the same view, and both
 * callback paths check that the view is still attached.
 */
package com.albeza.albeza_v2.merchant2;

import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.bean.CheckSettleAccountNoInfo;
import com.albeza.albeza_v2.merchant.SettleAccountNoCheckPresenter;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

import java.util.Map;

/** The bank of a settlement card number, through the request layer's SettleAccountNoCheckPresenter. */
public class CheckSettleAccountPresenter extends BasePresenter<CheckSettleAccountView> {

    public void reqMerchantCheckSettleAccountNo(Map<String, Object> params) {
        if (!isViewAttached()) return;
        // A new request object is made on each call and given mView, so that request is bound to
        // the current view.
        new SettleAccountNoCheckPresenter(mView).checkSettleAccountNo(params, new ApiCallbacks.ResultCallback<CheckSettleAccountNoInfo>() {
            @Override
            public void onFailure(String tag, String message) {
                if (isViewAttached()) mView.showError(message);
            }

            @Override
            public void onSucceed(String tag, CheckSettleAccountNoInfo info) {
                if (isViewAttached()) mView.onSettleAccountChecked(info);
            }
        });
    }
}
