/*
 * A screen that receives the coupon bonus count, plus the base view's messages.
 */
package com.albeza.albeza_v2.mvp.coupon;

import com.albeza.albeza_v2.bean.CouponBonusCountInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface CouponBonusView extends BaseView {
    /** Receives the coupon bonus count. */
    void showCouponBonusCount(CouponBonusCountInfo info);
}
