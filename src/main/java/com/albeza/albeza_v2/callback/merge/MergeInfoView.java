package com.albeza.albeza_v2.callback.merge;

import com.albeza.albeza_v2.bean.GetMerMergeInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface MergeInfoView extends BaseView {
    /** Receives the whole reply; the view reads its header. */
    void onMergeInfoLoaded(GetMerMergeInfo data);
}
