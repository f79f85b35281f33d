package com.albeza.albeza_v2.mvp.home;

import com.albeza.albeza_v2.bean.MerYxMerNameAndOffInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface MerYxView extends BaseView {
    /** Receives the merchant-rights entry's name and switch. */
    void showMerYxMerNameAndOff(MerYxMerNameAndOffInfo info);
}
