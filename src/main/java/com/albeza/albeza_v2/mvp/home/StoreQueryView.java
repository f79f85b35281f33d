package com.albeza.albeza_v2.mvp.home;

import com.albeza.albeza_v2.bean.StoreQueryIndexInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface StoreQueryView extends BaseView {
    /** Receives the balance, transaction count and banners. */
    void showStoreQueryIndex(StoreQueryIndexInfo info);
}
