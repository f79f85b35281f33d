/*
 * Stand-in for the Baidu Location SDK's LocationClient (not served by any registry). A device
 * stand-in: start() reports one fix at the position held in the static fields (a test or the
 * device session can set them), on the main thread, as the SDK's listener callbacks arrive.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    /** The position the stand-in reports (bd09ll). */
    public static double latitude = 39.915;
    public static double longitude = 116.404;
    public static String address = "北京市东城区东长安街";

    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private boolean started;

    public LocationClient(Context context) throws Exception {
    }

    public static void setAgreePrivacy(boolean agree) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!started) return;
            BDLocation fix = new BDLocation(latitude, longitude, address);
            for (BDAbstractLocationListener l : new ArrayList<>(listeners)) {
                l.onReceiveLocation(fix);
            }
        });
    }

    public void stop() {
        started = false;
    }
}
