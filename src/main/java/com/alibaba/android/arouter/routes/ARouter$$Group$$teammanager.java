/*
 * Registers the two activities of the "teammanager" group, keyed by the exact-case route path,
 * with a lowercased path in each meta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.teammanager.MemberInfoAct;
import com.albeza.albeza_v2.ui.activity.teammanager.TeamManagerAct;

import java.util.Map;

/**
 * Route table for the "teammanager" group, from the @Route paths of its screens.
 */
public class ARouter$$Group$$teammanager implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No parameter types, priority -1 and extra Integer.MIN_VALUE, as in the other entry of this
    // group.
    atlas.put("/teammanager/MemberInfoAct", RouteMeta.build(RouteType.ACTIVITY, MemberInfoAct.class, "/teammanager/memberinfoact", "teammanager", null, -1, -2147483648));
    atlas.put("/teammanager/TeamManagerAct", RouteMeta.build(RouteType.ACTIVITY, TeamManagerAct.class, "/teammanager/teammanageract", "teammanager", null, -1, -2147483648));
  }
}
