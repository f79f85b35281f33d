package com.albeza.albeza_v2.callback.team;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

/** The user's inviter; the team screen asks TeamPresenter for it. */
public class InviterPresenter extends BasePresenter<InviterView> {
}
