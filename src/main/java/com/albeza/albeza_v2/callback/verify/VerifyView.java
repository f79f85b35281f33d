/*
 * Called by VerifyPresenter only on success, after loading is hidden.
 */
package com.albeza.albeza_v2.callback.verify;

import com.albeza.albeza_v2.bean.VerifySMSCodeInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface VerifyView extends BaseView {
    void onVerifySmsCode(VerifySMSCodeInfo info);
}
