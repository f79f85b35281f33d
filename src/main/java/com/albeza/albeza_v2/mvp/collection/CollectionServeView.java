/*
 * A screen that receives the collection-products reply, plus the base view's messages.
 */
package com.albeza.albeza_v2.mvp.collection;

import com.albeza.albeza_v2.bean.ContentBeanInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface CollectionServeView extends BaseView {
    /** Receives the merchant's collection products. */
    void showMerchantProduct(ContentBeanInfo info);
}
