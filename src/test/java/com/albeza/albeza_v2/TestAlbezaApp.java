package com.albeza.albeza_v2;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;

/** Robolectric's application for tests: ARouter keeps static state between tests, so start it anew. */
public class TestAlbezaApp extends AlbezaApp {
    @Override
    public void onCreate() {
        try {
            ARouter.getInstance().destroy();
        } catch (InitException first) {
            // not started yet
        }
        LogisticsCenter.suspend();
        super.onCreate();
    }
}
