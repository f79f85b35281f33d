package com.albeza.albeza_v2.mvp.merinfo;

import com.albeza.albeza_v2.bean.MerchantUpdateMerInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface MerUpdateView extends BaseView {
    /** Receives the whole reply: its header's error code tells which authentication the change needs. */
    void onMerUpdateResult(MerchantUpdateMerInfo info);
}
