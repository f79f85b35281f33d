/*
 * Opens the popup alert's link when its image is tapped, routing to the rich-text web page with
 * the alert URL under "canps_query" and an empty title; with no URL the tap does nothing and the
 * dialog stays open.
 */
package com.albeza.albeza_v2.ui.fragment.hksmw;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

class PopupImageClickListener implements View.OnClickListener {
    final PopupViewListener listener;

    PopupImageClickListener(PopupViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener.bean.getAlertUrl() != null && !TextUtils.isEmpty(listener.bean.getAlertUrl())) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "");
            bundle.putString("canps_query", listener.bean.getAlertUrl());
            bundle.putString("intent_flag", "canps_query");
            listener.fragment.navigate("/config/path/WebViewRichTxtAct", bundle);
        }
    }
}
