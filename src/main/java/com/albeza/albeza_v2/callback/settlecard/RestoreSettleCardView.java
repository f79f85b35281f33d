package com.albeza.albeza_v2.callback.settlecard;

import com.albeza.albeza_v2.bean.CommonObserverInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface RestoreSettleCardView extends BaseView {
    /** The whole reply of restoring the earlier settlement card. */
    void onRestoreSettleCardResult(CommonObserverInfo info);
}
