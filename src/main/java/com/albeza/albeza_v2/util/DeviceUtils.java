package com.albeza.albeza_v2.util;

import android.provider.Settings;
import android.util.Base64;

import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.utils.FileUtils;

import java.io.File;
import java.io.IOException;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** The device's Android id, sent with sign-in. */
    public static String getDeviceId() {
        return Settings.Secure.getString(SuperApplication.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The file's bytes as base64 text, on one line. */
    public static String fileToBase64(String path) throws IOException {
        return Base64.encodeToString(FileUtils.readBytes(new File(path)), Base64.NO_WRAP);
    }
}
