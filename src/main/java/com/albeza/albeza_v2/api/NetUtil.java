package com.albeza.albeza_v2.api;

import android.net.Uri;

import com.albeza.albeza_v2.util.AppConfig;

public final class NetUtil {
    private NetUtil() {
    }

    /** The URL on the configured server: its scheme and host are replaced by the server's. */
    public static String getReplaceUrl(String url) {
        Uri base = Uri.parse(AppConfig.getBaseUrl());
        return url == null ? null : url.replaceFirst("^https?://[^/]+", base.getScheme() + "://" + base.getEncodedAuthority());
    }
}
