package com.albeza.albeza_v2.api;

import android.content.Context;
import android.content.pm.PackageManager;

import com.albeza.common.lib.SuperApplication;

/** What the app tells about itself. */
public final class ApiUtils {
    private ApiUtils() {
    }

    /** The installed app's version name, "" if the system doesn't know it. */
    public static String getVersionName() {
        Context context = SuperApplication.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The params every signed request carries: the app's version and platform; callers add their own. */
    public static java.util.Map<String, Object> getPubParams() {
        java.util.Map<String, Object> params = new java.util.HashMap<>();
        params.put("appVersion", getVersionName());
        params.put("platform", "android");
        return params;
    }
}
