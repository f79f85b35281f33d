package com.albeza.albeza_v2.util;

/** Text clean-up for what is sent with a merchant's attachments and cards. */
public final class PicAttachmentUtils {
    private PicAttachmentUtils() {
    }

    /** The card number without the spaces users type or paste between its groups. */
    public static String normalizeCardNo(String cardNo) {
        return cardNo == null ? "" : cardNo.replaceAll("\\s", "");
    }
}
