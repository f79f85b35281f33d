package com.albeza.albeza_v2.callback.merge;

import com.albeza.albeza_v2.bean.MergeSettleWithdrawInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface MergeSettleView extends BaseView {
    /** Receives the whole reply; the view reads its header. */
    void onWithdrawResult(MergeSettleWithdrawInfo data);
}
