/*
 * Fills the level-change dialog once its content view exists: it shows the current level text,
 * shows or hides a description, and wires the two click listeners. Both listeners share the
 * change-level text view, which the picker writes into and the confirm check reads. The activity,
 * the level data and the picker items are held here so those listeners can reach them.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.view.View;
import android.widget.TextView;

import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.ViplevelRsBean;
import com.albeza.albeza_v2_hksmw.R;

import java.util.List;

class LevelDialogListener implements CommomDialog.ContentViewListener {

    final TeamManagerAct activity;
    final ViplevelRsBean.DataBean dataBean;
    final String currentLevelText;
    final List subTypeArray;

    LevelDialogListener(final TeamManagerAct activity, final ViplevelRsBean.DataBean dataBean, final String currentLevelText, final List subTypeArray) {
        this.activity = activity;
        this.dataBean = dataBean;
        this.currentLevelText = currentLevelText;
        this.subTypeArray = subTypeArray;
    }

    @Override
    public void onView(View view) {
        final TextView tvChangeLevel = view.findViewById(R.id.tv_change_level);
        TextView tvCurrentLeval = view.findViewById(R.id.tv_current_leval);
        TextView tv_leval_desc = view.findViewById(R.id.tv_leval_desc);
        // The description shows only when both the stored user's level model and the dialog data's
        // adjust limit are "0"; INVISIBLE keeps its space in the layout, so the dialog does not
        // shift between the two cases.
        if ("0".equals(UserData.getUserDataInSP().getLevelModel()) && "0".equals(dataBean.getLevelAdjustLimit())) {
            tv_leval_desc.setVisibility(View.VISIBLE);
        } else {
            tv_leval_desc.setVisibility(View.INVISIBLE);
        }
        TextView tvConfirm = view.findViewById(R.id.btn_team_confirm);
        tvCurrentLeval.setText("" + currentLevelText);
        // The same text view goes to both listeners: the picker writes the chosen name into it,
        // and confirm refuses to send while it is blank.
        tvChangeLevel.setOnClickListener(new ChangeLevelClickListener(this, tvChangeLevel));
        tvConfirm.setOnClickListener(new ConfirmLevelClickListener(this, tvChangeLevel));
    }
}
