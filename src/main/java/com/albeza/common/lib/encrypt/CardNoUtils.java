package com.albeza.common.lib.encrypt;

import com.albeza.common.lib.crypto.HmacUtils;

/** The id of a card number: its HMAC, so a card can be named without its number. */
public final class CardNoUtils {
    private CardNoUtils() {
    }

    /** "" for an empty number. */
    public static String getCardNoId(String cardNo) {
        return cardNo == null || cardNo.isEmpty() ? "" : HmacUtils.digest(cardNo);
    }
}
