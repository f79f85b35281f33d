package com.albeza.albeza_v2;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.albeza_v2.api.UserData;

import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Robolectric's application for tests: ARouter, UserData and FileProvider (its roots, which lie
 * in each test's own data folder) keep static state between tests, so start them anew.
 */
public class TestAlbezaApp extends AlbezaApp {
    @Override
    public void onCreate() {
        try {
            ARouter.getInstance().destroy();
        } catch (InitException first) {
            // not started yet
        }
        LogisticsCenter.suspend();
        dropUser();
        forgetFileProviderRoots();
        super.onCreate();
    }

    /** Forgets the in-memory user, as a restart of the app does; what was saved stays. */
    public static void dropUser() {
        try {
            Field instance = UserData.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void forgetFileProviderRoots() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
