/*
 * Sends the chosen team lowest level for the shown member and closes the team-leader dialog.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

class TeamLeaderConfirmClickListener implements View.OnClickListener {
    final TeamLeaderDialog dialog;

    TeamLeaderConfirmClickListener(TeamLeaderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Starting the team-leader action clears teamLowestLevel. If nothing was picked, the
        // dialog's current level is written back and sent unchanged.
        if (TextUtils.isEmpty(dialog.activity.teamLowestLevel)) {
            dialog.activity.teamLowestLevel = dialog.currentLevel;
        }
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("userNo", dialog.activity.memberInfo.getUserNo());
        requestMap.put("teamLowestLevel", dialog.activity.teamLowestLevel);
        dialog.activity.teamLevelPresenter.reqUpdateTeamLowestLevel(requestMap);
        // The dialog closes as soon as the request is issued, before any result arrives.
        dialog.activity.teamLeaderDialog.dismiss();
    }
}
