/*
 * Receives the data bean returned after BuyingPresenter's buying-goods request succeeds.
 */
package com.albeza.albeza_v2.goods2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.BuyingGoodsInfo;

public interface BuyingView extends BaseView {
    void showBuyingGoods(BuyingGoodsInfo.DataBean dataBean);
}
