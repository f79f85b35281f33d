package com.albeza.common.lib.utils;

import android.text.TextUtils;

/** Checks of what users type in. */
public final class InputUtils {
    private InputUtils() {
    }

    /** A mainland mobile number: 11 digits starting with 1 and a second digit of 3 to 9. */
    public static boolean isMobileNo(String mobile) {
        return !TextUtils.isEmpty(mobile) && mobile.matches("1[3-9]\\d{9}");
    }

    /** A bank card number: 13 to 19 digits whose last one is the Luhn check digit. */
    public static boolean isBankCardNo(String cardNo) {
        if (TextUtils.isEmpty(cardNo) || !cardNo.matches("\\d{13,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < cardNo.length(); i++) {
            int digit = cardNo.charAt(cardNo.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }
}
