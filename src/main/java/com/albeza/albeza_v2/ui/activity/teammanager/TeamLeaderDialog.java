/*
 * Fills the team-leader dialog's layout. The level field starts with the current rate name and
 * level name, and the titles depend on whether the member is already a leader. The level field and
 * the cancel and confirm buttons get listeners that reach back to MemberInfoAct. The current level
 * is kept so the confirm listener can send it when nothing was picked.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.ui.view.CommomMagicalDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_hksmw.R;

import java.util.List;

class TeamLeaderDialog implements CommomMagicalDialog.ContentViewListener {
    final MemberInfoAct activity;
    private final String rateShowName;
    private final String levelName;
    /**
     * Choices for the bottom picker. Each label is "rate name(level name)" and each value is the
     * vip level.
     */
    final List subTypeArray;
    final String currentLevel;

    TeamLeaderDialog(MemberInfoAct activity, String rateShowName, String levelName, List subTypeArray, String currentLevel) {
        this.activity = activity;
        this.rateShowName = rateShowName;
        this.levelName = levelName;
        this.subTypeArray = subTypeArray;
        this.currentLevel = currentLevel;
    }


    @Override
    public void onView(View view) {
        CustomButton ctb_cancel_teamleader = view.findViewById(R.id.ctb_cancel_teamleader);  //取消
        CustomButton ctb_ok_teamleader = view.findViewById(R.id.ctb_ok_teamleader); //确认
        TextView tv_confrim_levelchange = view.findViewById(R.id.btn_team_confirm);
        TextView tv_change_title = view.findViewById(R.id.tv_change_title);
        TextView tv_change_level = view.findViewById(R.id.tv_change_level);
        TextView tv_leval_desc = view.findViewById(R.id.tv_leval_desc);
        TextView tv_title = view.findViewById(R.id.tv_title);
        // Shows the current choice as "rate (level)" in black, the same color the picker uses
        // after a selection.
        tv_change_level.setText(rateShowName + " (" + levelName + ")");
        tv_change_level.setTextColor(activity.getResColor(R.color.black));
        // Titles change only when team config is supported. Flag "0" reads as an upgrade to
        // leader, and "1" as an edit of leader profit sharing, which also hides the description.
        // Other values keep the layout's own text.
        if ("1".equals(activity.memberInfo.getSupportTeamConfig())) {
            if ("0".equals(activity.memberInfo.getTeamLeaderFlag())) {
                tv_title.setText("升级团长");
                tv_change_title.setText("升级团长保底等级");
            } else if ("1".equals(activity.memberInfo.getTeamLeaderFlag())) {
                tv_title.setText("修改团长分润");
                tv_change_title.setText("团长保底等级");
                tv_leval_desc.setVisibility(View.GONE);
            }
        }

        tv_change_level.setOnClickListener(new TeamLevelPickClickListener(this, tv_change_level));
        ctb_cancel_teamleader.setOnClickListener(new TeamLeaderCancelClickListener(this));
        ctb_ok_teamleader.setOnClickListener(new TeamLeaderConfirmClickListener(this));
    }

}
