package com.albeza.common.lib.utils;

import java.util.UUID;

/** Random keys, such as the one a captcha picture is asked for under. */
public final class UuidUtils {
    private UuidUtils() {
    }

    /** A random UUID without dashes. */
    public static String generateUuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
