/*
 * Closes the team-leader dialog stored on the owning activity without sending any request.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.view.View;

class TeamLeaderCancelClickListener implements View.OnClickListener {
    final TeamLeaderDialog dialog;


    TeamLeaderCancelClickListener(TeamLeaderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.activity.teamLeaderDialog.dismiss();
    }
}
