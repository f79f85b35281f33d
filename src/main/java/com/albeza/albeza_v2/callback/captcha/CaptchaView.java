/*
 * Receives the captcha as raw bytes; decoding them is left to the view.
 */
package com.albeza.albeza_v2.callback.captcha;

import com.albeza.common.lib.mvp.base.view.BaseView;

public interface CaptchaView extends BaseView {
    void showCaptchaImage(byte[] img);
}
