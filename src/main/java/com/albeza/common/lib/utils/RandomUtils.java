package com.albeza.common.lib.utils;

import java.util.UUID;

/** Random keys, e.g. the key a captcha picture is asked for under. */
public final class RandomUtils {
    private RandomUtils() {
    }

    public static String randomKey() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
