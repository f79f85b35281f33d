package com.albeza.albeza_v2.ui.fragment.hksmw;

import android.app.Activity;

import com.orhanobut.logger.Logger;

/**
 * The main screen's red-dot calls (MainAutoActivity.showRedDot(boolean), refreshUnionRedpoint())
 * made by name, so that a tab works in any host; a host without them is left alone.
 */
final class MainTabCalls {
    private MainTabCalls() {
    }

    static void showRedDot(Activity host, boolean show) {
        call(host, "showRedDot", new Class<?>[]{boolean.class}, show);
    }

    static void refreshUnionRedpoint(Activity host) {
        call(host, "refreshUnionRedpoint", new Class<?>[0]);
    }

    private static void call(Activity host, String name, Class<?>[] types, Object... args) {
        if (host == null) {
            return;
        }
        try {
            host.getClass().getMethod(name, types).invoke(host, args);
        } catch (NoSuchMethodException e) {
            Logger.d("host has no " + name);
        } catch (ReflectiveOperationException e) {
            Logger.e(e, name);
        }
    }
}
