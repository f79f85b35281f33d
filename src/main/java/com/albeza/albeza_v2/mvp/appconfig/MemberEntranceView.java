/*
 * Callbacks a screen implements to receive member entrance results, or a failure message, from
 * MemberEntrancePresenter.
 */
package com.albeza.albeza_v2.mvp.appconfig;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MemberEntranceInfo;

public interface MemberEntranceView extends BaseView {

    void showMemberEntranceError(String error);

    void showMemberEntrance(MemberEntranceInfo info);

}
