/*
 * Called by ProfitMoneyPresenter only on success, with the whole response.
 */
package com.albeza.albeza_v2.callback.wallet;

import com.albeza.albeza_v2.bean.CloudPayProfitNewInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface ProfitMoneyView extends BaseView {
    void onProfitLoaded(CloudPayProfitNewInfo response);
}
