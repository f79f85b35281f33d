package com.albeza.albeza_v2.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Formats money amounts for display. */
public final class AmountUtils {
    private AmountUtils() {
    }

    /** An amount in yuan with two decimals, e.g. "12.5" -> "12.50"; empty or unreadable -> "0.00". */
    public static String formatAmount(String amount) {
        try {
            return new BigDecimal(TextUtils.isEmpty(amount) ? "0" : amount.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return "0.00";
        }
    }
}
