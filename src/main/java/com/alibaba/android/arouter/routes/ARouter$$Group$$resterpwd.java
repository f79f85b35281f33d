/*
 * Fills the route map with eight Activity destinations under the "resterpwd" group. The
 * destination classes all come from the hksmw package or its collectionServer subpackage, yet
 * their keys use the "resterpwd" prefix, so routing goes by these strings and not by package
 * layout. The root registry maps the group name "resterpwd" to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.hksmw.ChangeCardActivity;
import com.albeza.albeza_v2.ui.activity.hksmw.ChangeCardPublicActivity;
import com.albeza.albeza_v2.ui.activity.hksmw.MyBusinessNewAddressStep2Act;
import com.albeza.albeza_v2.ui.activity.hksmw.MyServerSettleActivity;
import com.albeza.albeza_v2.ui.activity.hksmw.RecordActivity;
import com.albeza.albeza_v2.ui.activity.hksmw.UpdateSettleCardActivity;
import com.albeza.albeza_v2.ui.activity.hksmw.UpdateSettleCardConfirmActivity;
import com.albeza.albeza_v2.ui.activity.hksmw.collectionServer.BindingMachineActivity;

import java.util.Map;

public class ARouter$$Group$$resterpwd implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each entry pairs a case-preserving key with its lowercase path, the group name, null, -1 and
    // Integer.MIN_VALUE; only the key, the class and the lowercased path differ from line to line.
    atlas.put("/resterpwd/BindingMachineActivity", RouteMeta.build(RouteType.ACTIVITY, BindingMachineActivity.class, "/resterpwd/bindingmachineactivity", "resterpwd", null, -1, -2147483648));
    atlas.put("/resterpwd/ChangeCardActivity", RouteMeta.build(RouteType.ACTIVITY, ChangeCardActivity.class, "/resterpwd/changecardactivity", "resterpwd", null, -1, -2147483648));
    atlas.put("/resterpwd/ChangeCardPublicActivity", RouteMeta.build(RouteType.ACTIVITY, ChangeCardPublicActivity.class, "/resterpwd/changecardpublicactivity", "resterpwd", null, -1, -2147483648));
    // For example, the key "/resterpwd/MyBusinessNewAddressStep2Act" gives the path
    // "/resterpwd/mybusinessnewaddressstep2act", and the digit is unchanged by lowercasing.
    atlas.put("/resterpwd/MyBusinessNewAddressStep2Act", RouteMeta.build(RouteType.ACTIVITY, MyBusinessNewAddressStep2Act.class, "/resterpwd/mybusinessnewaddressstep2act", "resterpwd", null, -1, -2147483648));
    atlas.put("/resterpwd/MyServerSettleActivity", RouteMeta.build(RouteType.ACTIVITY, MyServerSettleActivity.class, "/resterpwd/myserversettleactivity", "resterpwd", null, -1, -2147483648));
    atlas.put("/resterpwd/RecordActivity", RouteMeta.build(RouteType.ACTIVITY, RecordActivity.class, "/resterpwd/recordactivity", "resterpwd", null, -1, -2147483648));
    atlas.put("/resterpwd/UpdateSettleCardActivity", RouteMeta.build(RouteType.ACTIVITY, UpdateSettleCardActivity.class, "/resterpwd/updatesettlecardactivity", "resterpwd", null, -1, -2147483648));
    atlas.put("/resterpwd/UpdateSettleCardConfirmActivity", RouteMeta.build(RouteType.ACTIVITY, UpdateSettleCardConfirmActivity.class, "/resterpwd/updatesettlecardconfirmactivity", "resterpwd", null, -1, -2147483648));
  }
}
