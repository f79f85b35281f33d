package com.albeza.albeza_v2.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/** Amounts in yuan, as text. */
public final class AmountUtils {
    private AmountUtils() {
    }

    /** "1234567.8" -> "1,234,567.80"; text that is not a number comes back as it was. */
    public static String formatAmount(String amount) {
        try {
            return new DecimalFormat("#,##0.00").format(new BigDecimal(amount.trim()));
        } catch (NumberFormatException | NullPointerException e) {
            return amount;
        }
    }
}
