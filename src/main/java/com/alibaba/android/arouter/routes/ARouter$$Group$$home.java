package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.home.ActivateQueryAct;
import com.albeza.albeza_v2.ui.activity.home.PayResultAct;

import java.util.Map;

/**
 * Route table for the "home" group, from the @Route paths of its screens.
 */
public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home/ActivateQueryAct", RouteMeta.build(RouteType.ACTIVITY, ActivateQueryAct.class, "/home/activatequeryact", "home", null, -1, -2147483648));
    atlas.put("/home/PayResultAct", RouteMeta.build(RouteType.ACTIVITY, PayResultAct.class, "/home/payresultact", "home", null, -1, -2147483648));
  }
}
