package com.albeza.common.lib.utils;

import android.text.TextUtils;

/** Checks and display forms of what users type: phone numbers and ID card numbers. */
public final class InputUtils {
    private static final InputUtils INSTANCE = new InputUtils();
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK = "10X98765432";

    private InputUtils() {
    }

    public static InputUtils getInstance() {
        return INSTANCE;
    }

    /** The phone with its middle four digits hidden: 13800000001 -> 138****0001. */
    public static String formatPhone(String phone) {
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            return phone == null ? "" : phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** True unless the text is an 18-character ID card number whose last character checks out. */
    public boolean isInvalidIdCard(String idCard) {
        if (idCard == null || !idCard.matches("\\d{17}[0-9Xx]")) {
            return true;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return Character.toUpperCase(idCard.charAt(17)) != ID_CHECK.charAt(sum % 11);
    }
}
