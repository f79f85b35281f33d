/*
 * Forces a Resources object back to a font scale of 1. On Android M and later it also restores the
 * default display's initial density, so the system font-size and display-size settings stop
 * scaling the app's layout. The density comes from a reflective call into the window manager
 * service, and a result of -1 from that call leaves the density as it is.
 */
package com.albeza.albeza_v2.util;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import java.lang.reflect.Method;

public class FontScaleUtils {

    /**
     * 重置fontScale
     */
        public static Resources resetFontScale(Resources resources) {
            // Edits the Configuration returned by getConfiguration() and applies it with
            // updateConfiguration and the current display metrics. The same Resources object is
            // returned so the call can be chained.
            Configuration configuration = resources.getConfiguration();
            // Below M only the font scale is reset, and updateConfiguration runs only when the
            // scale differs from 1.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                if (resources.getConfiguration().fontScale != 1.0f) {
                    configuration.fontScale = 1;
                    DisplayMetrics dm = resources.getDisplayMetrics();
                    resources.updateConfiguration(configuration, dm);
                }
            } else {
                if (resources.getConfiguration().fontScale != 1.0f) {
                    configuration.fontScale = 1;
                }
                // From M on, updateConfiguration runs on every call, because the density may need
                // resetting even when the font scale is already 1.
                int initialDensity = getInitialDisplayDensity();
                if (initialDensity > 0) {
                    configuration.densityDpi = initialDensity;
                }
                DisplayMetrics dm = resources.getDisplayMetrics();
                resources.updateConfiguration(configuration, dm);
            }
            return resources;
        }

    /**
     * 通过反射读取默认显示器的初始密度，失败时返回-1
     */
    public static int getInitialDisplayDensity() {
        // Calls WindowManagerGlobal.getWindowManagerService(), which is static, so the class
        // passed as receiver is ignored. It then calls getInitialDisplayDensity(0) for display 0,
        // the default display. Any failure, including a missing method or a non-Integer result, is
        // caught and returns -1.
        try {
            Class<?> clazz = Class.forName("android.view.WindowManagerGlobal");
            Method method = clazz.getMethod("getWindowManagerService");
            method.setAccessible(true);
            Object iwm = method.invoke(clazz);
            Method getIntialDisplayDensity = iwm.getClass().getMethod("getInitialDisplayDensity", int.class);
            getIntialDisplayDensity.setAccessible(true);
            Object densityObj = getIntialDisplayDensity.invoke(iwm, 0);
            return (int) densityObj;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }
}
