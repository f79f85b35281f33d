/*
 * Opens the activity's team lowest level picker with the dialog's choices. The pick goes into the
 * given field and into the activity's teamLowestLevel.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.view.View;
import android.widget.TextView;

class TeamLevelPickClickListener implements View.OnClickListener {
    final TeamLeaderDialog dialog;
    private final TextView levelView;

    TeamLevelPickClickListener(TeamLeaderDialog dialog, TextView levelView) {
        this.dialog = dialog;
        this.levelView = levelView;
    }

    @Override
    public void onClick(View v) {
        dialog.activity.showTeamLowestLevelSelector(levelView, dialog.subTypeArray);

    }
}
