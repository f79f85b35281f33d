package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.LoginAppAct;

import java.util.Map;

/**
 * Route table for the "login" group, from the @Route paths of its screens.
 */
public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/login/loginapp_act", RouteMeta.build(RouteType.ACTIVITY, LoginAppAct.class, "/login/loginapp_act", "login", null, -1, -2147483648));
  }
}
