/*
 * Fills the popup dialog's content view for one alert and wires its two taps. onView finds the
 * close image and the center image, loads the alert image with Glide behind a loading placeholder,
 * and hands itself to both click listeners. Those listeners read the fragment, the alert and the
 * shared alert list from its fields.
 */
package com.albeza.albeza_v2.ui.fragment.hksmw;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.bean.PopupVipAlertInfo;
import com.albeza.albeza_v2_hksmw.R;

import com.bumptech.glide.Glide;

import java.util.List;

class PopupViewListener implements CommomDialog.ContentViewListener {
    final VipFragment fragment;
    final PopupVipAlertInfo.BodyBean.PopupVipBean bean;
    final List list;
    PopupViewListener(VipFragment fragment, PopupVipAlertInfo.BodyBean.PopupVipBean bean, List list) {
        this.fragment = fragment;
        this.bean = bean;
        this.list = list;
    }

    @Override
    public void onView(View view) {
        ImageView iv_close = view.findViewById(R.id.iv_dialog_superpush_close);
        ImageView img = view.findViewById(R.id.iv_center_img_bg);
        // An empty image URL skips Glide, so the image view keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(bean.getImgUrl())) {
            Glide.with(fragment.context).load(bean.getImgUrl()).placeholder(R.mipmap.loading_default_bg).into(img);
        }
        img.setOnClickListener(new PopupImageClickListener(this));
        iv_close.setOnClickListener(new PopupCloseClickListener(this));
    }
}
