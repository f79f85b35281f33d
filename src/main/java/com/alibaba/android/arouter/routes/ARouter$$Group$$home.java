package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.fragment.hksmw.MineFragment;
import com.albeza.albeza_v2.ui.fragment.hksmw.VipFragment;

import java.util.Map;

/**
 * Route table for the "home" group, from the @Route paths of its screens.
 */
public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home/MineFragment", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/home/minefragment", "home", null, -1, -2147483648));
    atlas.put("/home/VipFragment", RouteMeta.build(RouteType.FRAGMENT, VipFragment.class, "/home/vipfragment", "home", null, -1, -2147483648));
  }
}
