package com.alibaba.android.arouter.core;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;

/** Tests: lets a route to an absent screen resolve to a placeholder, so the attempt can be seen. */
public final class RouteProbe {
    private RouteProbe() {
    }

    public static void stand(String path, Class<?> screen) {
        Warehouse.routes.put(path, RouteMeta.build(RouteType.ACTIVITY, screen, path, path.split("/")[1], null, -1, Integer.MIN_VALUE));
    }
}
