package com.albeza.albeza_v2.callback.coupon;

import com.albeza.albeza_v2.bean.CouponEnterListInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface CouponView extends BaseView {
    /** A page of coupons of one kind and state, with the page count. */
    void showCouponData(CouponEnterListInfo response);
}
