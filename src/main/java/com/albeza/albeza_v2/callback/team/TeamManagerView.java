package com.albeza.albeza_v2.callback.team;

import com.albeza.albeza_v2.bean.AllianceLeveListRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

import java.util.List;

/** The team management screen: the alliance's levels for its filters. */
public interface TeamManagerView extends BaseView {
    void onLevelListLoaded(List<AllianceLeveListRsBean.DataBean> levels, int code);
}
