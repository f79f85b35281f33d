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

    /** A card number with its middle hidden: first six, four stars, last four. */
    public static String maskAccountNo(String accountNo) {
        if (TextUtils.isEmpty(accountNo) || accountNo.length() < 11) {
            return accountNo == null ? "" : accountNo;
        }
        return accountNo.substring(0, 6) + "****" + accountNo.substring(accountNo.length() - 4);
    }

    /** A bank card number: 15 to 19 digits. */
    public static boolean isValidBankCard(String cardNo) {
        return cardNo != null && cardNo.matches("\\d{15,19}");
    }

    /** A card number in groups of four: 6222 0202 0011 2233 445. */
    public static String formatBankCardNo(String cardNo) {
        String digits = cardNo == null ? "" : cardNo.replaceAll("\\s", "");
        return digits.replaceAll("(.{4})(?=.)", "$1 ");
    }

    /** An ID card number with its birth date and order hidden: 110101********7774. */
    public static String formatIdCardNo(String idNo) {
        if (TextUtils.isEmpty(idNo) || idNo.length() < 10) {
            return idNo == null ? "" : idNo;
        }
        return idNo.substring(0, 6) + "********" + idNo.substring(idNo.length() - 4);
    }

    /** The field takes digits and spaces only. */
    public static void bankCardInput(android.widget.EditText edit) {
        edit.setKeyListener(android.text.method.DigitsKeyListener.getInstance("0123456789 "));
    }

    /** The field takes a phone number. */
    public static void phoneInput(android.widget.EditText edit) {
        edit.setInputType(android.text.InputType.TYPE_CLASS_PHONE);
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
