package com.albeza.albeza_v2.merchant2;

import com.albeza.albeza_v2.bean.BankAndCnapInfo;
import com.albeza.albeza_v2.bean.UploadImgInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

/** A screen that uploads photos for OCR and looks up the bank branch of a card. */
public interface MerchantAddView extends BaseView {
    void onUploadImageResult(UploadImgInfo info);

    /** The branches found; a screen that does not look them up ignores them. */
    default void showBankAndCnap(BankAndCnapInfo info) {
    }
}
