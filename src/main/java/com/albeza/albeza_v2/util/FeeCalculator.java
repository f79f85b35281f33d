package com.albeza.albeza_v2.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** The withdrawal fee: the amount times the server's service rate, in cents rounded half up. */
public final class FeeCalculator {
    private FeeCalculator() {
    }

    public static BigDecimal calculateFee(String serviceRate, BigDecimal amount) {
        return amount.multiply(new BigDecimal(serviceRate)).setScale(2, RoundingMode.HALF_UP);
    }
}
