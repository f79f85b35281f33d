/*
 * Handles the close button of an image VIP popup: it dismisses the fragment's popup dialog,
 * removes the shown entry from the shared queue, and then shows the next entry or, after the last
 * one, continues to the fragment's activation check.
 */
package com.albeza.albeza_v2.ui.fragment.hksmw;

import android.view.View;

class PopupVipCloseClickListener implements View.OnClickListener {
    final PopupVipDialogListener listener;

    PopupVipCloseClickListener(final PopupVipDialogListener listener) {this.listener = listener;}

    @Override
    public void onClick(View view) {
        listener.fragment.popupVipDialog.dismiss();
        if (listener.popupVipList.size() > 1) {
            listener.popupVipList.remove(listener.popupVip);
            listener.fragment.showPopupVipList(listener.popupVipList);
        } else {
            listener.popupVipList.remove(listener.popupVip);
            listener.fragment.proceedToHappySend();
        }
    }
}
