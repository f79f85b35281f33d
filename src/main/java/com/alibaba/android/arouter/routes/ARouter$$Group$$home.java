/*
 * Fills the "home" group's table with twelve routes: five activities and seven fragments drawn
 * from two packages. Every entry names its route type, target class, lowercased path and group,
 * with no parameter types, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.home.ActivateQueryAct;
import com.albeza.albeza_v2.ui.activity.home.PayResultAct;
import com.albeza.albeza_v2.ui.activity.home.PreferentialActivity;
import com.albeza.albeza_v2.ui.activity.home.PreferentialDetailActivity;
import com.albeza.albeza_v2.ui.activity.home.PreferentialMainActivity;
import com.albeza.albeza_v2.ui.fragment.DataOptFragment;
import com.albeza.albeza_v2.ui.fragment.HomeFragment;
import com.albeza.albeza_v2.ui.fragment.hksmw.ArrivalRecordFragment;
import com.albeza.albeza_v2.ui.fragment.hksmw.IndexFragment;
import com.albeza.albeza_v2.ui.fragment.hksmw.MineFragment;
import com.albeza.albeza_v2.ui.fragment.hksmw.TransactionFragment;
import com.albeza.albeza_v2.ui.fragment.hksmw.VipFragment;

import java.util.Map;

/**
 * Route table for the "home" group, from the @Route paths of its screens.
 */
public class ARouter$$Group$$home implements IRouteGroup {
  /**
   * The route path is the key, so a second put with the same key would replace the earlier meta;
   * the keys here are all distinct.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // ACTIVITY routes are started as screens, while FRAGMENT routes are returned as new instances.
    atlas.put("/home/ActivateQueryAct", RouteMeta.build(RouteType.ACTIVITY, ActivateQueryAct.class, "/home/activatequeryact", "home", null, -1, -2147483648));
    // The hksmw fragments share the "home" group with the general ones, so they all load together
    // when any home route is first used.
    atlas.put("/home/ArrivalRecordFragment", RouteMeta.build(RouteType.FRAGMENT, ArrivalRecordFragment.class, "/home/arrivalrecordfragment", "home", null, -1, -2147483648));
    atlas.put("/home/DataOptFragment", RouteMeta.build(RouteType.FRAGMENT, DataOptFragment.class, "/home/dataoptfragment", "home", null, -1, -2147483648));
    // The group string "home" matches the first segment of each path, which is how the library
    // finds this table for a path.
    atlas.put("/home/HomeFragment", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/home/homefragment", "home", null, -1, -2147483648));
    atlas.put("/home/IndexFragment", RouteMeta.build(RouteType.FRAGMENT, IndexFragment.class, "/home/indexfragment", "home", null, -1, -2147483648));
    atlas.put("/home/MineFragment", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/home/minefragment", "home", null, -1, -2147483648));
    atlas.put("/home/PayResultAct", RouteMeta.build(RouteType.ACTIVITY, PayResultAct.class, "/home/payresultact", "home", null, -1, -2147483648));
    atlas.put("/home/PreferentialActivity", RouteMeta.build(RouteType.ACTIVITY, PreferentialActivity.class, "/home/preferentialactivity", "home", null, -1, -2147483648));
    atlas.put("/home/PreferentialDetailActivity", RouteMeta.build(RouteType.ACTIVITY, PreferentialDetailActivity.class, "/home/preferentialdetailactivity", "home", null, -1, -2147483648));
    atlas.put("/home/PreferentialMainActivity", RouteMeta.build(RouteType.ACTIVITY, PreferentialMainActivity.class, "/home/preferentialmainactivity", "home", null, -1, -2147483648));
    atlas.put("/home/TransactionFragment", RouteMeta.build(RouteType.FRAGMENT, TransactionFragment.class, "/home/transactionfragment", "home", null, -1, -2147483648));
    atlas.put("/home/VipFragment", RouteMeta.build(RouteType.FRAGMENT, VipFragment.class, "/home/vipfragment", "home", null, -1, -2147483648));
  }
}
