package com.albeza.albeza_v2.callback.team;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

/** A member presenter the team screen holds; the member list comes from MemberListPresenter. */
public class MemberPresenter extends BasePresenter<MemberListView> {
}
