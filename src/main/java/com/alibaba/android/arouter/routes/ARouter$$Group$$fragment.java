/*
 * Registers the three screens of the "fragment" group under their route paths, each as a FRAGMENT
 * RouteMeta with no parameter types, priority -1 and extra set to Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.fragment.PreferEmployFragment;
import com.albeza.albeza_v2.ui.fragment.PreferExpireFragment;
import com.albeza.albeza_v2.ui.fragment.PreferUsedFragment;

import java.util.Map;

/**
 * Route table for the "fragment" group, from the @Route paths of its screens.
 */
public class ARouter$$Group$$fragment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the route's mixed case while the path inside the meta is lowercased; a
    // lookup must use the key's exact spelling.
    atlas.put("/fragment/PreferEmployFragment", RouteMeta.build(RouteType.FRAGMENT, PreferEmployFragment.class, "/fragment/preferemployfragment", "fragment", null, -1, -2147483648));
    atlas.put("/fragment/PreferExpireFragment", RouteMeta.build(RouteType.FRAGMENT, PreferExpireFragment.class, "/fragment/preferexpirefragment", "fragment", null, -1, -2147483648));
    atlas.put("/fragment/PreferUsedFragment", RouteMeta.build(RouteType.FRAGMENT, PreferUsedFragment.class, "/fragment/preferusedfragment", "fragment", null, -1, -2147483648));
  }
}
