package com.albeza.albeza_v2.callback.account;

import com.albeza.albeza_v2.bean.MerAccInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface AccountInfoView extends BaseView {
    /** Receives the settlement account of a successful reply. */
    void showAccountInfo(MerAccInfo.BodyBean body);
}
