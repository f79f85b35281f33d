package com.albeza.albeza_v2.util;

import android.content.Context;

import com.albeza.albeza_v2.constants.AuthStatusUtils;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import java.util.List;
import java.util.Map;
import java.util.Collection;

/** The app's recurring prompts about the merchant. */
public final class DialogUtils {
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    private DialogUtils() {
    }

    /** What a prompt reports back when the user acts on it. */
    public interface OnStatusCallback {
        void onResult(String status);
    }

    /** Tells a user without a merchant number that the action needs one. */
    public static CommonCustomDialog showNoMerchantDialog(Context context) {
        CommonCustomDialog dialog = CommonCustomDialog.with(context)
                .setTitles("温馨提示")
                .setMessage("您还没有开通商户，请先开通商户后再使用此功能")
                .setOneButton("我知道了", null);
        dialog.show();
        return dialog;
    }

    /** Shows why the merchant can't go on at this status; "刷新状态" reports the status back. */
    public static CommonCustomDialog showMerStatusDialog(Context context, String status, OnStatusCallback callback) {
        String key = AuthStatusUtils.getAuthStatusKeyFromCode(status);
        CommonCustomDialog dialog = CommonCustomDialog.with(context)
                .setTitles("商户状态")
                .setMessage("当前商户状态：" + AuthStatusUtils.getAuthStatusText(key, "", "") + "，暂不能使用此功能")
                .setNegativeButton("取消", null)
                .setPositiveButton("刷新状态", v -> callback.onResult(status));
        dialog.show();
        return dialog;
    }

    /** Shows the risk-review tip; closing it reports back. */
    public static CommonCustomDialog showReexamineTipDialog(Context context, String msg, OnStatusCallback callback) {
        CommonCustomDialog dialog = CommonCustomDialog.with(context)
                .setTitles("温馨提示")
                .setMessage(msg)
                .setOneButton("我知道了", v -> callback.onResult(""));
        dialog.show();
        return dialog;
    }

    /**
     * The "key=value&..." text of a request, packed for the "data" field: UTF-8 in Base64. The
     * fields travel in text; params is the map the text was made from.
     */
    public static String encryptData(String text, Map<String, ?> params) {
        return android.util.Base64.encodeToString(text.getBytes(java.nio.charset.StandardCharsets.UTF_8), android.util.Base64.NO_WRAP);
    }
}
