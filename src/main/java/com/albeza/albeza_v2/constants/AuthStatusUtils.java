/*
 * Turns server status codes into status keys, and status keys into display text and colour
 * resources for merchant authentication, reexamination and reporting. getAuthStatusKeyFromCode and
 * getReexamineStatusKey produce the keys that canUseAuthFeature, getAuthStatusText and
 * getAuthStatusColorRes take as input, together with a raw report status string. The auth key
 * lookup also reads the stored user's entity id, and a boolean dialog flag is kept through
 * SpUtils.
 */
package com.albeza.albeza_v2.constants;

import android.text.TextUtils;

import com.albeza.common.lib.utils.SpUtils;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2_hksmw.R;

public final class AuthStatusUtils {
    /**
     * getAuthStatusKeyFromCode returns only UNAUTH, ONCHECK, CHECK_FAIL, AUTHED or the empty
     * string.
     */
    public static final String UNAUTH_STATUS = "UNAUTH";
    public static final String ONCHECK_STATUS = "ONCHECK";
    public static final String CHECK_FAIL_STATUS = "CHECK_FAIL";
    //--------------------------------------------------------------------------
    public static final String UNREEXAMINE_STATUS = "UNREEXAMINE";
    public static final String REEXAMINE_PASS_STATUS = "REEXAMINE_PASS";
    public static final String RETURN_DATA_STATUS = "RETURN_DATA";
    public static final String UPGRADE_STATUS = "UPGRADE";
    public static final String UPDATE_SETTLE_CARD_STATUS = "UPDATE_SETTLE_CARD";
    public static final String UPDATE_ADDRESS_STATUS = "UPDATE_ADDRESS";

    //---------------------------------------------------------------------------
    public static final String AUTHED_STATUS = "AUTHED";
    public static final String REEXAMINE_FAIL_STATUS = "REEXAMINE_FAIL";

    public static final String MER_REPORT_FAILED_DIALOG_FLAG_KEY = "mShowMerReportingFailedDialogFlag";

    /**
     * 系统是否可用
     * 1、[实名认证]认证成功（未复审:UNREEXAMINE；复审通过:REEXAMINE_PASS;退回数据:RETURN_DATA）,或者“升级”功能可用，即老用户功能可用；
     * <p>
     * 否则，（实名认证未认证（UNAUTH），或者实名认证失败（CHECK_FAIL），或者复审失败(REEXAMINE_FAIL)）“升级”功能不可用，即老用户不可用（不能登录）；
     */
    public static boolean canUseAuthFeature(String status, String reexamineStatus) {
        // TextUtils.equals is null-safe, so a null or unknown status counts as usable. Only
        // UNAUTH, CHECK_FAIL or a REEXAMINE_FAIL reexamine key block; for example, AUTHED with
        // REEXAMINE_FAIL returns false.
        return !(TextUtils.equals(status, UNAUTH_STATUS) || TextUtils.equals(status, CHECK_FAIL_STATUS) || TextUtils.equals(reexamineStatus, REEXAMINE_FAIL_STATUS));
    }

    /**
     *  未认证，审核中，已认证(自定义status)；
     * 实体id为空=>未认证;1、2、5、6=>审核中;3=>审核不通过;4=>已认证;
     */
    public static String getAuthStatusKeyFromCode(String code) {
        String statusKey = "";
        // Checked before the code, so with no entity id the result is UNAUTH even when the code is
        // "4".
        if (TextUtils.isEmpty(UserData.getUserDataInSP().getEntity_id())) {
            statusKey = UNAUTH_STATUS;
        } else if (TextUtils.equals(code, "4")) {
            statusKey = AUTHED_STATUS;
        } else if (TextUtils.equals(code, "1") || TextUtils.equals(code, "2") || TextUtils.equals(code, "5") || TextUtils.equals(code, "6")) {
            statusKey = ONCHECK_STATUS;
        } else if (TextUtils.equals(code, "3")) {
            statusKey = CHECK_FAIL_STATUS;
        }

        // Codes outside "1" to "6", including null, leave the empty string.
        return statusKey;
    }

    /**
     * 系统状态
     * @param status
     * @param reexamineStatus
     * @param reportStatus
     * @return 状态文案
     */
    public static String getAuthStatusText(String status, String reexamineStatus, String reportStatus) {
        // Checks run in order: UNAUTH, then CHECK_FAIL (shown as not authenticated when the
        // reexamine key is RETURN_DATA), then ONCHECK, then AUTHED. AUTHED with REEXAMINE_FAIL
        // shows reexamine failure only when the report status is empty, REPORT_SUCCESS or
        // REPORT_ING. For example, AUTHED, REEXAMINE_FAIL, REPORT_FAIL falls through to the report
        // branch and yields the report-failed text. Any other status returns "".
        String text = UNAUTH_STATUS.equals(status) ? "未认证" : CHECK_FAIL_STATUS.equals(status) ? (RETURN_DATA_STATUS.equals(reexamineStatus) ? "未认证" : "审核不通过") : (ONCHECK_STATUS.equals(status) ? "审核中" : (AUTHED_STATUS.equals(status) && TextUtils.equals(reexamineStatus, REEXAMINE_FAIL_STATUS) && (TextUtils.isEmpty(reportStatus) || TextUtils.equals(reportStatus, "REPORT_SUCCESS") || TextUtils.equals(reportStatus, "REPORT_ING")) ? "复审不通过" : (AUTHED_STATUS.equals(status) ? (TextUtils.equals(reportStatus, "REPORT_ING") ? "报备中" : TextUtils.equals(reportStatus, "REPORT_FAIL") ? "报备失败" : TextUtils.equals(reportStatus, "REPORT_MERCHANT_FAIL") ? "入网失败" : (TextUtils.equals(reportStatus, "REPORT_SUCCESS") ? "报备成功" : "已认证")) : "")));
        return text;
    }

    /**
     * 系统状态
     * @param status
     * @param reexamineStatus
     * @param reportStatus
     * @return 状态颜色资源
     */
    public static int getAuthStatusColorRes(String status, String reexamineStatus, String reportStatus) {
        int colorRes = R.color.color_666666;
        // The failure test runs first and wins over later branches. ONCHECK with REPORT_FAIL, or
        // AUTHED with REEXAMINE_FAIL and REPORT_SUCCESS, both get lib_res_color_ED4143.
        if (UNAUTH_STATUS.equals(status) || CHECK_FAIL_STATUS.equals(status) || REEXAMINE_FAIL_STATUS.equals(reexamineStatus) || TextUtils.equals(reportStatus, "REPORT_FAIL") || TextUtils.equals(reportStatus, "REPORT_MERCHANT_FAIL")) {
            colorRes = R.color.lib_res_color_ED4143;
        } else if (ONCHECK_STATUS.equals(status) || "REPORT_ING".equals(reportStatus)) {
            colorRes = R.color.lib_res_color_FE9E2D;
        } else if (AUTHED_STATUS.equals(status) && TextUtils.equals(reportStatus, "REPORT_SUCCESS")) {
            colorRes = R.color.lib_res_color_0FC766;
        }
        // Anything that matches no branch, such as AUTHED with an empty report status, keeps
        // color_666666.
        return colorRes;
    }

    /**
     * 0=>未复审;1=>复审通过;2=>复审失败;3=>退回数据
     * @param code
     * @return 复审状态
     */
    public static String getReexamineStatusKey(String code) {
        String status = "";
        if ("0".equals(code)) {
            status = UNREEXAMINE_STATUS;
        } else if ("1".equals(code)) {
            status = REEXAMINE_PASS_STATUS;
        } else if ("2".equals(code)) {
            status = REEXAMINE_FAIL_STATUS;
        } else if ("3".equals(code)) {
            status = RETURN_DATA_STATUS;
        }
        // Codes outside "0" to "3", including null, return "".
        return status;
    }

    public static boolean getMerReportFailedDialogFlag() {
        // Returns false when nothing has been stored under the key.
        return SpUtils.getBoolean(MER_REPORT_FAILED_DIALOG_FLAG_KEY, false);
    }

    public static void setMerReportFailedDialogFlag(boolean flag) {
        // Written through SpUtils under MER_REPORT_FAILED_DIALOG_FLAG_KEY, which
        // getMerReportFailedDialogFlag reads back.
        SpUtils.putBoolean(MER_REPORT_FAILED_DIALOG_FLAG_KEY, flag);
    }

}
