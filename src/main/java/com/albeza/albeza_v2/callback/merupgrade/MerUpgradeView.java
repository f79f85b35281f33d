/*
 * Lets a view receive the upgrade description that MerUpgradePresenter loads.
 */
package com.albeza.albeza_v2.callback.merupgrade;

import com.albeza.albeza_v2.bean.MerUpgradeDescInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface MerUpgradeView extends BaseView {
    void showUpgradeDesc(MerUpgradeDescInfo info);
}
