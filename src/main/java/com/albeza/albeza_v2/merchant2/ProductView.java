package com.albeza.albeza_v2.merchant2;

import com.albeza.albeza_v2.bean.ServiceInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

/** Receives the business products of a terminal SN. */
public interface ProductView extends BaseView {
    void onProductListResult(ServiceInfo serviceInfo);
}
