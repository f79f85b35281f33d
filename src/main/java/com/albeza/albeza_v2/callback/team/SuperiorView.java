/*
 * Takes the same MyInviterRsBean data as InviterView, with a code argument alongside it.
 */
package com.albeza.albeza_v2.callback.team;

import com.albeza.albeza_v2.bean.MyInviterRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

/** Shows the user's superior. */
public interface SuperiorView extends BaseView {
    void showSuperiorInfo(MyInviterRsBean.DataBean superior, int code);
}
