package com.albeza.albeza_v2.util;

import android.app.Activity;
import android.content.Context;

import com.albeza.albeza_v2.constants.AuthStatusUtils;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;

import java.util.List;

/** The tip dialogs the screens share. */
public final class DialogUtils {

    /** Told when the merchant acts on a status dialog. */
    public interface OnStatusCallback {
        void onStatus(String status);
    }

    private DialogUtils() {
    }

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /** For taps that need a merchant number when the signed-in user has none. */
    public static void showNoMerchantTip(Activity activity) {
        CommonCustomDialog.with(activity)
                .setTitles("温馨提示")
                .setMessage("您还没有商户号，请先完成商户入网")
                .setOneButton("我知道了", null)
                .show();
    }

    /** The merchant's status is not yet approved: 刷新状态 asks the callback to check again. */
    public static void showMerStatusDialog(Context context, final String status, final OnStatusCallback callback) {
        String text = AuthStatusUtils.getAuthStatusText(AuthStatusUtils.getAuthStatusKeyFromCode(status), "", "");
        CommonCustomDialog.with(context)
                .setTitles("商户状态")
                .setMessage("商户当前状态：" + text + "，暂无法使用该功能")
                .setNegativeButton("取消", null)
                .setPositiveButton("刷新状态", v -> callback.onStatus(status))
                .show();
    }

    /** The re-examine tip; 我知道了 tells the callback. */
    public static void showReexamineTipDialog(Context context, String msg, final OnStatusCallback callback) {
        CommonCustomDialog.with(context)
                .setTitles("温馨提示")
                .setMessage(msg)
                .setOneButton("我知道了", v -> callback.onStatus(""))
                .show();
    }
}
