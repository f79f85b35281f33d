/*
 * A screen that receives the agreement signing-state reply, plus the base view's messages.
 */
package com.albeza.albeza_v2.mvp.agreement;

import com.albeza.albeza_v2.bean.AgreementGetStatusUrlInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface AgreementImageView extends BaseView {
    /** Receives the agreement's signing state. */
    void showAgreementStatusUrl(AgreementGetStatusUrlInfo info);
}
