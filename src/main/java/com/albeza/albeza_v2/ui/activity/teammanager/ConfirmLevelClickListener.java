/*
 * Sends the level-change request when the dialog's confirm button is tapped, using the level id
 * the picker stored on the activity.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

class ConfirmLevelClickListener implements View.OnClickListener {

    final LevelDialogListener listener;
    final TextView view;

    ConfirmLevelClickListener(final LevelDialogListener listener, final TextView view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // A blank text means the picker has not filled the view, so nothing is sent; the picker
        // sets this text in the same step that sets selectedLevelId.
        if (!TextUtils.isEmpty(view.getText().toString().trim())) {
            Map<String, Object> params = new HashMap<>();
            params.put("singleString", listener.activity.selectedLevelId);
            listener.activity.setLevelPresenter.reqSetLevelData(params);
        }
    }
}
