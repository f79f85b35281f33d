/*
 * Reads and writes typed values in one private SharedPreferences file of the application context,
 * fetched anew by sp() on every call. Writes use apply, so they reach disk asynchronously while
 * later reads in the process already see them. Lists are stored as Base64 strings through
 * ObjectUtils.
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.albeza.common.lib.SuperApplication;

import java.util.ArrayList;
import java.util.List;

/** The app's preferences. */
public final class SpUtils {
    private static final String NAME = "albeza_sp";

    private SpUtils() {
    }

    private static SharedPreferences sp() {
        return SuperApplication.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        // A missing key reads as an empty string, not null.
        return getString(key, "");
    }

    public static String getString(String key, String def) {
        return sp().getString(key, def);
    }

    public static void putString(String key, String value) {
        // apply returns before the value is on disk.
        sp().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int def) {
        return sp().getInt(key, def);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }

    /** A list saved with putList (its items Serializable); empty when nothing readable is saved. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> getList(String key) {
        // A missing key gives "", which deserialize turns into null, so the caller gets a fresh
        // empty list.
        Object list = ObjectUtils.deserialize(getString(key));
        // The element type is not checked; a wrong T fails only when an item is used.
        return list instanceof List ? (List<T>) list : new ArrayList<T>();
    }

    public static <T> void putList(List<T> list, String key) {
        // Copied into an ArrayList, which is Serializable, so any List implementation can be
        // stored; the items must still be Serializable or serialize returns null.
        putString(key, ObjectUtils.serialize(new ArrayList<>(list)));
    }
}
