/*
 * Handles a tap on a VIP popup's image: when the entry has a non-empty alert URL, it opens that
 * URL in the rich-text web view. The dialog stays open and the queue does not advance.
 */
package com.albeza.albeza_v2.ui.fragment.hksmw;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

class PopupVipImageClickListener implements View.OnClickListener {
    final PopupVipDialogListener listener;

    PopupVipImageClickListener(final PopupVipDialogListener listener) {this.listener = listener;}

    @Override
    public void onClick(View view) {
        if (listener.popupVip.getAlertUrl() != null && !TextUtils.isEmpty(listener.popupVip.getAlertUrl())) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "");
            bundle.putString("canps_query", listener.popupVip.getAlertUrl());
            bundle.putString("intent_flag", "canps_query");
            listener.fragment.goActivity("/config/path/WebViewRichTxtAct", bundle);
        }
    }
}
