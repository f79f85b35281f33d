package com.albeza.common.lib.view._tab.listener;

import com.squareup.otto.Bus;

/** The app's one event bus (Otto): screens post events on it, registered fragments receive them. */
public final class AppBus extends Bus {
    private static final AppBus INSTANCE = new AppBus();

    private AppBus() {
    }

    public static AppBus getInstance() {
        return INSTANCE;
    }
}
