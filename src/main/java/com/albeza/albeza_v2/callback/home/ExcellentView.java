package com.albeza.albeza_v2.callback.home;

import com.albeza.albeza_v2.bean.AppCustomConfigDescRsBean;
import com.albeza.common.lib.mvp.base.view.BaseView;

import java.util.List;

/** Shows the entries of a home module (moduleNoTag MOD001 or MOD002). */
public interface ExcellentView extends BaseView {
    void showAppCustomConfigDesc(String tag, List<AppCustomConfigDescRsBean.DataBean> list, int count, String moduleNoTag);
}
