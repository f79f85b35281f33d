package com.albeza.albeza_v2.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Amounts as the screens show them. */
public final class AmountUtils {
    private AmountUtils() {
    }

    /** Yuan with two decimals, e.g. "1234.5" gives "1234.50"; empty or not a number gives "0.00". */
    public static String formatMoney(String amount) {
        if (TextUtils.isEmpty(amount)) return "0.00";
        try {
            return new BigDecimal(amount.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return "0.00";
        }
    }

    /** An amount with two decimals, as formatMoney. */
    public static String formatAmount(String amount) {
        return formatMoney(amount);
    }
}
