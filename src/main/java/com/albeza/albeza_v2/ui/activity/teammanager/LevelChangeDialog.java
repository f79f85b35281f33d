/*
 * Fills the custom layout of the change-user-level dialog. It sets the title and the member's
 * current level, shows the adjustment note in one case only, and wires the level field and the
 * confirm button to listeners. Both listeners get this object so they can reach the owning
 * MemberInfoAct and the list of level choices through its package-visible fields.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.view.View;
import android.widget.TextView;

import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.UserleveldataRsBean;
import com.albeza.albeza_v2_hksmw.R;

import java.util.List;

class LevelChangeDialog implements CommomDialog.ContentViewListener {
    final MemberInfoAct activity;
    private final UserleveldataRsBean.DataBean dataBean;
    private final String currentLevelText;
    /**
     * Holds the SelectItem choices built from the response's level list. LevelPickClickListener
     * passes them to the activity's bottom picker.
     */
    final List subTypeArray;

    LevelChangeDialog(MemberInfoAct activity, UserleveldataRsBean.DataBean dataBean, String currentLevelText, List subTypeArray) {
        this.activity = activity;
        this.dataBean = dataBean;
        this.currentLevelText = currentLevelText;
        this.subTypeArray = subTypeArray;
    }


    @Override
    public void onView(View view) {
        TextView changeLevel = view.findViewById(R.id.tv_change_level);
        TextView current_leval = view.findViewById(R.id.tv_current_leval);
        TextView title = view.findViewById(R.id.tv_title);
        TextView tv_confrim_levelchange = view.findViewById(R.id.btn_team_confirm);
        TextView tv_leval_desc = view.findViewById(R.id.tv_leval_desc);
        title.setText("变更用户等级");

        // The note shows only when the account's level model and this member's adjustment limit
        // are both "0". Any other value, including null, hides it.
        if ("0".equals(UserData.getUserDataInSP().getLevelModel()) && "0".equals(dataBean.getLevelAdjustLimit())) { //0 等级调整;
            tv_leval_desc.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE, unlike GONE, keeps the note's space in the layout, so the dialog's height
            // does not change.
            tv_leval_desc.setVisibility(View.INVISIBLE);
        }

        // Concatenating with "" makes a null level text display as the word "null".
        current_leval.setText("" + currentLevelText);
        changeLevel.setOnClickListener(new LevelPickClickListener(this, changeLevel));
        tv_confrim_levelchange.setOnClickListener(new LevelConfirmClickListener(this));
    }

}
