/*
 * Signs text with HMAC-SHA256 under a fixed key and renders the 32-byte result as 64 lower-case
 * hex characters; the hex helper is also used by Md5Utils.
 */
package com.albeza.common.lib.crypto;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** The app's signature: HMAC-SHA256 of the text, in lower-case hex. */
public final class HmacUtils {
    private static final byte[] KEY = "albeza_v2".getBytes(StandardCharsets.UTF_8);

    private HmacUtils() {
    }

    public static String digest(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(KEY, "HmacSHA256"));
            return hex(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // %02x pads each byte to two digits and prints a negative byte by its unsigned value,
            // e.g. (byte) -1 becomes ff and (byte) 10 becomes 0a.
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
