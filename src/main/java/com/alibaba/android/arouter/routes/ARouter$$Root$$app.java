/*
 * Maps each of eleven group names to the class that loads that group's routes, so the router can
 * find a group's class from the group name in a path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Keys here must equal the group arguments used inside each group's entries, such as "me" here
    // and "me" in every RouteMeta.build call of that group; "mp" is listed even though its group
    // adds no routes.
    routes.put("config", ARouter$$Group$$config.class);
    routes.put("fragment", ARouter$$Group$$fragment.class);
    routes.put("hksmw", ARouter$$Group$$hksmw.class);
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("me", ARouter$$Group$$me.class);
    routes.put("mp", ARouter$$Group$$mp.class);
    routes.put("resterpwd", ARouter$$Group$$resterpwd.class);
    routes.put("teammanager", ARouter$$Group$$teammanager.class);
    routes.put("ui", ARouter$$Group$$ui.class);
    routes.put("wallet", ARouter$$Group$$wallet.class);
  }
}
