/*
 * Wires the image layout of a VIP popup dialog. It loads the entry's image with Glide, showing a
 * placeholder while loading, and attaches the image-tap and close listeners. It holds the
 * fragment, the shown entry and the queue so that both listeners can reach them. The list is the
 * same object the fragment edits, so removals made here change the fragment's queue.
 */
package com.albeza.albeza_v2.ui.fragment.hksmw;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.bean.PopupVipAlertInfo;
import com.albeza.albeza_v2_hksmw.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

class PopupVipDialogListener implements CommomDialog.ContentViewListener {
    final IndexFragment fragment;
    final PopupVipAlertInfo.BodyBean.PopupVipBean popupVip;
    final List popupVipList;

    PopupVipDialogListener(final IndexFragment fragment, final PopupVipAlertInfo.BodyBean.PopupVipBean popupVip, final List popupVipList) {
        this.fragment = fragment;
        this.popupVip = popupVip;
        this.popupVipList = popupVipList;
    }

    @Override
    public void onView(View mView) {
        ImageView imageView = mView.findViewById(R.id.iv_dialog_superpush_close);
        ImageView ivImgBg = mView.findViewById(R.id.iv_center_img_bg);
        // With an empty image URL nothing is loaded, but the image still gets its click listener.
        if (!TextUtils.isEmpty(popupVip.getImgUrl())) {
            RequestBuilder requestOptions = (RequestBuilder) Glide.with(fragment.mContext).load(popupVip.getImgUrl()).placeholder(R.mipmap.loading_default_bg);
            requestOptions.into(ivImgBg);
        }
        ivImgBg.setOnClickListener(new PopupVipImageClickListener(this));
        imageView.setOnClickListener(new PopupVipCloseClickListener(this));
    }
}
