package com.albeza.albeza_v2.merchant2;

import com.albeza.albeza_v2.bean.UploadImgInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

/** A merchant form that uploads photos: receives the upload (and OCR) answer. */
public interface MerchantAddView extends BaseView {
    void onUploadImageResult(UploadImgInfo info);
}
