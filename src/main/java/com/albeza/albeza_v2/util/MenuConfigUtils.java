package com.albeza.albeza_v2.util;

import com.albeza.common.lib.utils.SpUtils;

/** The home menu's configuration, kept in the preferences. */
public final class MenuConfigUtils {
    /** The preference that hides the "领取机具" (get devices) entry. */
    public static final String PURCHASE_HIDDEN_KEY = "menu_purchase_hidden";

    private MenuConfigUtils() {
    }

    public static boolean isPurchaseHidden() {
        return SpUtils.getBoolean(PURCHASE_HIDDEN_KEY, false);
    }
}
