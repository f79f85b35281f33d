/*
 * Closes the popup when its close image is tapped: it dismisses the fragment's dialog, removes the
 * shown alert from the shared list, and shows the next alert if the list held 2 or more; with 1
 * the list simply ends empty.
 */
package com.albeza.albeza_v2.ui.fragment.hksmw;

import android.view.View;

class PopupCloseClickListener implements View.OnClickListener {
    final PopupViewListener listener;

    PopupCloseClickListener(PopupViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.fragment.popupDialog.dismiss();
        if (listener.list.size() > 1) {
            listener.list.remove(listener.bean);
            listener.fragment.showPopupVipAlerts(listener.list);
        } else {
            listener.list.remove(listener.bean);
        }
    }
}
