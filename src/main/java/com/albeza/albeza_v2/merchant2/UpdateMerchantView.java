package com.albeza.albeza_v2.merchant2;

import com.albeza.albeza_v2.bean.UpdateMerchantInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface UpdateMerchantView extends BaseView {
    /** Receives the whole reply: success, or the refusal with its code in the header. */
    void onUpdateMerchantResult(UpdateMerchantInfo info);
}
