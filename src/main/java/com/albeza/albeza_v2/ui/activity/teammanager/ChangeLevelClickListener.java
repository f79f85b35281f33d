/*
 * Opens the level picker when the change-level text in the level dialog is tapped, passing that
 * text view so the chosen level name is written back into it.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.view.View;
import android.widget.TextView;

class ChangeLevelClickListener implements View.OnClickListener {

    final LevelDialogListener dialogListener;
    final TextView view;

    ChangeLevelClickListener(final LevelDialogListener dialogListener, final TextView view) {
        this.dialogListener = dialogListener;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        dialogListener.activity.showLevelPicker(view, dialogListener.subTypeArray);
    }
}
