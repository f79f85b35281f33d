package com.albeza.albeza_v2.util;

import java.util.LinkedHashSet;
import java.util.Set;

/** Text clean-up for what is sent with a merchant's attachments and cards. */
public final class PicAttachmentUtils {
    private PicAttachmentUtils() {
    }

    /** The card number without the spaces users type or paste between its groups. */
    public static String normalizeCardNo(String cardNo) {
        return cardNo == null ? "" : cardNo.replaceAll("\\s", "");
    }

    /** Both lists' names in order, each once, as "a,b,". */
    public static String mergePicAttachment(String first, String second) {
        Set<String> names = new LinkedHashSet<>();
        for (String list : new String[]{first, second}) {
            if (list == null) continue;
            for (String name : list.split(",")) {
                if (!name.trim().isEmpty()) names.add(name.trim());
            }
        }
        StringBuilder out = new StringBuilder();
        for (String name : names) out.append(name).append(',');
        return out.toString();
    }
}
