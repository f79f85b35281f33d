/*
 * Receives the goods data bean that BeforeBuyingPresenter obtains for a goods number.
 */
package com.albeza.albeza_v2.goods2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.BeforeBuyingGoodsInfo;

public interface BeforeBuyingView extends BaseView {
    void showBeforeBuyingGoods(BeforeBuyingGoodsInfo.DataBean dataBean);
}
