/*
 * Uses WebViewActivity with a layout holding a signature image and a date. After the parent's
 * initView, Glide loads the image from the bundle's key_image value and the date shows its text
 * value.
 */
package com.albeza.albeza_v2.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2_hksmw.R;
import com.bumptech.glide.Glide;

/**
 * 已签署的协议：协议网页，下方是签名图片和签署日期
 */
@Route(path = "/config/path/WebSignViewActivity")
public class WebSignViewActivity extends WebViewActivity {
    @Override
    protected int getContentView() {
        return R.layout.activity_web_sign_view;
    }

    @Override
    protected void initView() {
        super.initView();
        Glide.with(this).load(bundle.getString("key_image")).into((ImageView) findViewById(R.id.iv_sign_image));
        ((TextView) findViewById(R.id.tv_sign_date)).setText(bundle.getString("text"));
    }
}
