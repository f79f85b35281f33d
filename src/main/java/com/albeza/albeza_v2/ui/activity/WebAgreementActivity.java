/*
 * Uses WebViewActivity with a layout that adds btn_sign. The parent's click setup runs first. The
 * sign tap then passes this page's own bundle on unchanged.
 */
package com.albeza.albeza_v2.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2_hksmw.R;

/**
 * 协议页：网页下方“签署”进入电子协议签名，带上打开本页的参数
 */
@Route(path = "/config/path/WebAgreementActivity")
public class WebAgreementActivity extends WebViewActivity {
    @Override
    protected int getContentView() {
        return R.layout.activity_web_agreement;
    }

    @Override
    protected void eventOnClick() {
        super.eventOnClick();
        findViewById(R.id.btn_sign).setOnClickListener(v -> goActivity("/me/SignAgeementAct", bundle));
    }
}
