package com.albeza.albeza_v2.callback.preferential;

import com.albeza.albeza_v2.bean.CouponEnterListInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface PreferentialMainView extends BaseView {
    /** The merchant's coupon kinds and coupons. */
    void showCouponEnterList(CouponEnterListInfo info);
}
