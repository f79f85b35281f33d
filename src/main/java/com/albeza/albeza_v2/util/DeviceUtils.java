package com.albeza.albeza_v2.util;

import android.provider.Settings;

import com.albeza.common.lib.SuperApplication;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** The device's Android id, sent with sign-in. */
    public static String getDeviceId() {
        return Settings.Secure.getString(SuperApplication.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
