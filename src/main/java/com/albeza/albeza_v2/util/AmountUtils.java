package com.albeza.albeza_v2.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Money and points as the screens show them: plain numbers ("1234.50"), no grouping. */
public final class AmountUtils {
    private AmountUtils() {
    }

    /** The amount with two decimals, rounded half up; "0.00" for an empty or unreadable one. */
    public static String formatMoney(String amount) {
        return toDecimal(amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** An amount in cents as yuan ("12345" gives "123.45"); "0" for an empty or unreadable one. */
    public static String convertAmount(String cents) {
        return toDecimal(cents).movePointLeft(2).toPlainString();
    }

    /** The amount as a number; 0 for an empty or unreadable one. */
    public static double parseAmount(String amount) {
        return toDecimal(amount).doubleValue();
    }

    /** Points as a whole number. */
    public static String formatIntegral(String integral) {
        return toDecimal(integral).setScale(0, RoundingMode.DOWN).toPlainString();
    }

    private static BigDecimal toDecimal(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(amount.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}
