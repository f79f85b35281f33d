/*
 * Receives the bind-check data for the stored merchant from BindCardPresenter.
 */
package com.albeza.albeza_v2.callback.bankcard;

import com.albeza.albeza_v2.bean.CheckBindCardInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface CheckBindCardView extends BaseView {
    void onCheckBindResult(CheckBindCardInfo.DataBean data);
}
