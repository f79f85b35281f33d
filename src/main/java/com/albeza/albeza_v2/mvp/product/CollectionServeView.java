/*
 * Screen contract receiving each whole product-page reply from CollectionServePresenter, header
 * included.
 */
package com.albeza.albeza_v2.mvp.product;

import com.albeza.albeza_v2.bean.ContentBeanInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface CollectionServeView extends BaseView {
    void onContentLoaded(ContentBeanInfo info);
}
