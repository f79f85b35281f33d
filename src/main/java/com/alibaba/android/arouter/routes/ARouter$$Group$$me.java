/*
 * Registers six Activity destinations of the "me" group into the route map passed in, keyed by
 * path. The root registry in this document names this class for the "me" group, so these entries
 * become available once the router asks this group to fill its map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.me.ModifyLoginAccountAct;
import com.albeza.albeza_v2.ui.activity.me.MyCreditCardActivity;
import com.albeza.albeza_v2.ui.activity.me.MyCreditCardAddActivity;
import com.albeza.albeza_v2.ui.activity.me.MySettleCardAct;
import com.albeza.albeza_v2.ui.activity.me.SettingActivity;
import com.albeza.albeza_v2.ui.activity.me.SignAgeementAct;

import java.util.Map;

public class ARouter$$Group$$me implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each key keeps its mixed case while the path argument is its lowercase form, and the group
    // argument always matches the key's first segment, "me". Because this is Map.put, a repeated
    // key would overwrite the earlier entry.
    atlas.put("/me/ModifyLoginAccountAct", RouteMeta.build(RouteType.ACTIVITY, ModifyLoginAccountAct.class, "/me/modifyloginaccountact", "me", null, -1, -2147483648));
    atlas.put("/me/MyCreditCardActivity", RouteMeta.build(RouteType.ACTIVITY, MyCreditCardActivity.class, "/me/mycreditcardactivity", "me", null, -1, -2147483648));
    atlas.put("/me/MyCreditCardAddActivity", RouteMeta.build(RouteType.ACTIVITY, MyCreditCardAddActivity.class, "/me/mycreditcardaddactivity", "me", null, -1, -2147483648));
    atlas.put("/me/MySettleCardAct", RouteMeta.build(RouteType.ACTIVITY, MySettleCardAct.class, "/me/mysettlecardact", "me", null, -1, -2147483648));
    // The key "/me/Setting" differs from the class name SettingActivity, so callers must use this
    // exact string.
    atlas.put("/me/Setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/me/setting", "me", null, -1, -2147483648));
    atlas.put("/me/SignAgeementAct", RouteMeta.build(RouteType.ACTIVITY, SignAgeementAct.class, "/me/signageementact", "me", null, -1, -2147483648));
  }
}
