package com.albeza.albeza_v2.mvp.merinfo;

import com.albeza.albeza_v2.bean.FialMerComboInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface MerComboView extends BaseView {
    /** Receives the whole review reply; the view checks its header. */
    void onMerComboLoaded(FialMerComboInfo info);
}
