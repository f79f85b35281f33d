/*
 * Registers a single Activity under the "ui" group, and its only key is a deeper path of four
 * segments.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.hksmw.ConsolidatedPaymentActivity;

import java.util.Map;

public class ARouter$$Group$$ui implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group argument "ui" is just the first segment of
    // "/ui/activity/hksmw/ConsolidatedPaymentActivity"; the remaining segments are part of the
    // path, not further groups.
    atlas.put("/ui/activity/hksmw/ConsolidatedPaymentActivity", RouteMeta.build(RouteType.ACTIVITY, ConsolidatedPaymentActivity.class, "/ui/activity/hksmw/consolidatedpaymentactivity", "ui", null, -1, -2147483648));
  }
}
