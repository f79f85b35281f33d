package com.albeza.albeza_v2.util;

/**
 * Which settlement checks an account gets: a corporate (对公) account is opened in the business'
 * name, its bank is picked by name; a personal (对私) account is checked against the holder's name,
 * ID and bank-reserved mobile, and its bank is found from the card number.
 */
public final class AccountRules {
    private AccountRules() {
    }

    public static boolean isCorporateAccount(String accountType, String merchantType) {
        return "对公".equals(accountType);
    }

    /** Card, name and ID are checked together (element check) when one of them changes. */
    public static boolean needsElementCheck(String accountType, String merchantType) {
        return !isCorporateAccount(accountType, merchantType);
    }

    /** The bank and its CNAPS number come from the bank name picked, not from the card number. */
    public static boolean looksUpBankByName(String accountType, String merchantType) {
        return isCorporateAccount(accountType, merchantType);
    }

    public static boolean needsBankMobile(String accountType, String merchantType) {
        return !isCorporateAccount(accountType, merchantType);
    }
}
