package com.albeza.albeza_v2.util;

import java.util.LinkedHashSet;
import java.util.Set;

/** Helpers for the picAttachment field: photo file names, each followed by a comma. */
public final class PicAttachmentUtils {
    private PicAttachmentUtils() {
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
