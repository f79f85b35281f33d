package com.albeza.common.lib.utils;

import android.content.Context;

import com.albeza.common.lib.SuperApplication;

/** The application context, for code that has no context at hand. */
public final class ContextHolder {
    private ContextHolder() {
    }

    public static Context getContext() {
        return SuperApplication.getContext();
    }
}
