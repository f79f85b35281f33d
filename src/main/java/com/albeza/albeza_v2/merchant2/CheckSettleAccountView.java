package com.albeza.albeza_v2.merchant2;

import com.albeza.albeza_v2.bean.CheckSettleAccountNoInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface CheckSettleAccountView extends BaseView {
    /** Receives the whole reply: the bank name as body, or the refusal in the header. */
    void onSettleAccountChecked(CheckSettleAccountNoInfo info);
}
