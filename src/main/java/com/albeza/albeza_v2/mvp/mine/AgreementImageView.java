/*
 * Screen contract for AgreementStatusPresenter's agreement-status reply, which arrives whole,
 * header included.
 */
package com.albeza.albeza_v2.mvp.mine;

import com.albeza.albeza_v2.bean.AgreementGetStatusUrlInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface AgreementImageView extends BaseView {
    void onAgreementStatusUrl(AgreementGetStatusUrlInfo info);
}
