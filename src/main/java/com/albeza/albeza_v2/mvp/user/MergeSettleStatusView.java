/*
 * Screen contract that MergeSettlePresenter feeds with the whole merged-settlement status reply.
 */
package com.albeza.albeza_v2.mvp.user;

import com.albeza.albeza_v2.bean.MergeSettleStatusInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface MergeSettleStatusView extends BaseView {
    void onMergeSettleStatus(MergeSettleStatusInfo info);
}
