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

import java.util.List;

/** Test helper: which route a screen opened, whether its class is in the build or not. */
public final class Routes {
    private Routes() {
    }

    /** Call before the tap: ARouter then logs the routes it finds no screen for. */
    public static void watch() {
        ARouter.openLog();
        ShadowLog.clear();
    }

    /** The route opened last: its started screen, or the route ARouter logged as lost. */
    public static Intent assertOpened(String path) {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (started != null) {
            Postcard postcard = ARouter.getInstance().build(path);
            LogisticsCenter.completion(postcard);
            assertEquals(postcard.getDestination().getName(), started.getComponent().getClassName());
            return started;
        }
        String lost = null;
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (ShadowLog.LogItem item : logs) {
            int at = item.msg == null ? -1 : item.msg.indexOf("no route match the path [");
            if (at >= 0) {
                lost = item.msg.substring(at + 25, item.msg.indexOf(']', at));
            }
        }
        assertNotNull("no route opened", lost);
        assertEquals(path, lost);
        return null;
    }
}
