/*
 * Lets a view receive the full reply of a signature upload.
 */
package com.albeza.albeza_v2.callback.sign;

import com.albeza.albeza_v2.bean.UploadImgInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface UploadSmallSignView extends BaseView {
    void onUploadSmallSignResult(UploadImgInfo info);
}
