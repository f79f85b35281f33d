package com.albeza.albeza_v2;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.albeza_v2.api.UserData;

import java.lang.reflect.Field;

/** Robolectric's application for tests: ARouter and UserData keep static state between tests, so start them anew. */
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
}
