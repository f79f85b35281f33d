/*
 * Receives trend counts from MemberCountPresenter only after a successful request, once loading is
 * hidden.
 */
package com.albeza.albeza_v2.callback.team;

import com.albeza.albeza_v2.bean.MemberInfoCountDayMonthRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

/** Shows a member's trends. */
public interface MemberCountView extends BaseView {
    void showMemberCountData(MemberInfoCountDayMonthRsBean.DataBean counts);
}
