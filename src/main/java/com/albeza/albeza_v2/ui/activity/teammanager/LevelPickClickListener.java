/*
 * Opens the activity's level picker with the dialog's choices, passing the field that the picked
 * text is written into.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.view.View;
import android.widget.TextView;

class LevelPickClickListener implements View.OnClickListener {
    final LevelChangeDialog dialog;
    private final TextView levelView;

    LevelPickClickListener(LevelChangeDialog dialog, TextView levelView) {
        this.dialog = dialog;
        this.levelView = levelView;
    }

    @Override
    public void onClick(View v) {
        dialog.activity.showLevelSelector(levelView, dialog.subTypeArray);

    }
}
