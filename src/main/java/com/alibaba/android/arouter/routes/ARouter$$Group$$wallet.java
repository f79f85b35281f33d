/*
 * Registers the two activities of the "wallet" group under their route paths, as ACTIVITY metas
 * with no parameter types, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.wallet.ProfitMoneyActivity;
import com.albeza.albeza_v2.ui.activity.wallet.ProfitWithdraWingActivity;

import java.util.Map;

/**
 * Route table for the "wallet" group, from the @Route paths of its screens.
 */
public class ARouter$$Group$$wallet implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/wallet/ProfitMoneyActivity", RouteMeta.build(RouteType.ACTIVITY, ProfitMoneyActivity.class, "/wallet/profitmoneyactivity", "wallet", null, -1, -2147483648));
    // Key and meta path differ only in case: "ProfitWithdraWing" becomes "profitwithdrawing", and
    // callers must use the key's spelling.
    atlas.put("/wallet/ProfitWithdraWingActivity", RouteMeta.build(RouteType.ACTIVITY, ProfitWithdraWingActivity.class, "/wallet/profitwithdrawingactivity", "wallet", null, -1, -2147483648));
  }
}
