package com.albeza.albeza_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.shadows.ShadowLog;

/** Test helper: which route a screen opened, or which route to a screen the build lacks was asked for. */
public final class Routes {
    private Routes() {
    }

    /** Call before the tap: ARouter then logs the routes it finds no screen for. */
    public static void watch() {
        ARouter.openLog();
        ShadowLog.clear();
    }

    /** The screen started last, which must be the route's screen. */
    public static Intent assertOpened(String path) {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen opened for " + path, started);
        Postcard postcard = ARouter.getInstance().build(path);
        LogisticsCenter.completion(postcard);
        assertEquals(postcard.getDestination().getName(), started.getComponent().getClassName());
        return started;
    }

    /** The route asked for last, to a screen absent from the project: ARouter logged it as lost. */
    public static void assertAskedFor(String path) {
        String lost = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            int at = item.msg == null ? -1 : item.msg.indexOf("no route match the path [");
            if (at >= 0) {
                lost = item.msg.substring(at + 25, item.msg.indexOf(']', at));
            }
        }
        assertEquals(path, lost);
    }
}
