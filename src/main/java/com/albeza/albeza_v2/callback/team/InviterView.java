/*
 * Fed by TeamPresenter, which passes 0 as code and calls it only on success.
 */
package com.albeza.albeza_v2.callback.team;

import com.albeza.albeza_v2.bean.MyInviterRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

/** Shows the user's inviter. */
public interface InviterView extends BaseView {
    void showInviterInfo(MyInviterRsBean.DataBean inviter, int code);
}
