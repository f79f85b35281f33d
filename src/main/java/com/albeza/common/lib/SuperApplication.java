package com.albeza.common.lib;

import android.app.Application;
import android.content.Context;

/** The application base: keeps the application context for code that has none at hand. */
public class SuperApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        registerActivityLifecycleCallbacks(com.albeza.common.lib.utils.AppManager.getInstance());
    }

    public static Context getContext() {
        return context;
    }
}
