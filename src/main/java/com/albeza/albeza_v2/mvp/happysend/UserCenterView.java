/*
 * Contract for a screen that this package's HappySendPresenter feeds with the activation reply.
 */
package com.albeza.albeza_v2.mvp.happysend;

import com.albeza.albeza_v2.bean.HappySendAct_Info;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface UserCenterView extends BaseView {
    /** Receives the happy-send activation offer. */
    void showHappySendAct(HappySendAct_Info info);
}
