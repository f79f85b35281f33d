/*
 * Called by WithdrawalsPresenter only on a successful reply, with the full response object.
 */
package com.albeza.albeza_v2.callback.wallet;

import com.albeza.albeza_v2.bean.CloudHappySendWithdrawalsInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface WithdrawalsView extends BaseView {
    void onWithdrawalsInfoLoaded(CloudHappySendWithdrawalsInfo cloudHappySendWithdrawalsInfo);
}
