package com.albeza.albeza_v2.util;

import com.albeza.albeza_v2.constants.ServerUrlConstants;
import com.albeza.common.lib.utils.SpUtils;

/** The app's server address: a setting, by default the production server. */
public final class AppConfig {
    /** Preference holding the base URL of the app's server, ending in "front/". */
    public static final String BASE_URL_KEY = "base_url";

    private AppConfig() {
    }

    public static String getBaseUrl() {
        return SpUtils.getString(BASE_URL_KEY, ServerUrlConstants.PROD_FRONT_URL);
    }
}
