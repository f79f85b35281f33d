package com.albeza.albeza_v2.merchant2;

import com.albeza.albeza_v2.bean.RegAgeScopeInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

/** Receives the registration age scope check. */
public interface RegAgeScopeView extends BaseView {
    void showRegAgeScope(RegAgeScopeInfo regAgeScopeInfo);
}
