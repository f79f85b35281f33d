/*
 * Maps a coupon type code and an entry-type code to a display name, and returns an empty string
 * for any pair it does not know.
 */
package com.albeza.albeza_v2.util;

import android.text.TextUtils;

/**
 * 功能描述：优惠券类别处理
 */
public final class CouponTypeUtils {

    private String primaryText = "";
    private String secondaryText = "";
    /**
     * Only the pairs 6/1, 6/2, 3/1, 3/2 and 7/1 yield a name. Any other pair, including null
     * codes, falls through to "". For example, ("3", "2") takes the second branch and returns 抵用券,
     * while ("7", "2") returns "".
     */
    public static String getCouponTypeName(String couponType, String couponEntryType) {
        String typeName = "";
        // 1鼓励金，2鼓励券
        if (TextUtils.equals("6", couponType)) {
            if (TextUtils.equals("1", couponEntryType)) {
                typeName = "鼓励金";
            } else if (TextUtils.equals("2", couponEntryType)) {
                typeName = "鼓励券";
            }
        } else if (TextUtils.equals("3", couponType)) {//抵用券 1抵用金 2抵用券
            if (TextUtils.equals("1", couponEntryType)) {
                typeName = "抵用金";
            } else if (TextUtils.equals("2", couponEntryType)) {
                typeName = "抵用券";
            }
        } else if (TextUtils.equals("7", couponType)) {//1满溢金
            if (TextUtils.equals("1", couponEntryType)) {
                typeName = "满溢金";
            }
        }
        return typeName;
    }
}
