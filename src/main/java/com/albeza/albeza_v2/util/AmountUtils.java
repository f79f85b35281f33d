package com.albeza.albeza_v2.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Amounts for display. */
public final class AmountUtils {
    private AmountUtils() {
    }

    /** The amount with two decimals ("12.5" -> "12.50"); text that is no number gives "0.00". */
    public static String formatAmount(String amount) {
        try {
            return new BigDecimal(amount.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (RuntimeException e) {
            return "0.00";
        }
    }
}
