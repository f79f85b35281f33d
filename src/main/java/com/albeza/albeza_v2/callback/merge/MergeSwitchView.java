package com.albeza.albeza_v2.callback.merge;

import com.albeza.albeza_v2.bean.UpdateMerMergeSwitchInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface MergeSwitchView extends BaseView {
    /** Receives the whole reply; the view reads its header. */
    void onSwitchUpdated(UpdateMerMergeSwitchInfo data);
}
