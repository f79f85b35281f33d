package com.albeza.albeza_v2.util;

import java.util.Collection;

/** Helpers of the screens' dialogs and lists. */
public final class DialogUtils {
    private DialogUtils() {
    }

    /** Whether the list is null or has nothing in it. */
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
