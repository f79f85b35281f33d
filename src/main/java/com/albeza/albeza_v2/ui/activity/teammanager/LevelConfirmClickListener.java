/*
 * Sends the chosen new level for the member shown in MemberInfoAct, then closes the level dialog.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.text.TextUtils;
import android.view.View;

import com.albeza.common.lib.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

class LevelConfirmClickListener implements View.OnClickListener {
    final LevelChangeDialog dialog;

    LevelConfirmClickListener(LevelChangeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // levelValue starts empty and is set only by the level picker. It is not cleared when the
        // dialog reopens. Confirming with no value shows a toast and keeps the dialog open.
        if (TextUtils.isEmpty(dialog.activity.levelValue)) {
            ToastUtils.showToast("更新等级不能为空！");
            return;
        }
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("memberNo", dialog.activity.memberInfo.getUserNo());
        requestMap.put("newLevel", dialog.activity.levelValue);
        dialog.activity.memberLevelPresenter.reqUpdateMemberLevelData(requestMap);
        // The dialog closes as soon as the request is issued, before any result arrives.
        dialog.activity.levelDialog.dismiss();
    }
}
