/*
 * Lets a view receive the full reply of an agreement image upload.
 */
package com.albeza.albeza_v2.callback.me;

import com.albeza.albeza_v2.bean.AgreementImageInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface AgreementImageView extends BaseView {
    void onAgreementImageUploaded(AgreementImageInfo info);
}
