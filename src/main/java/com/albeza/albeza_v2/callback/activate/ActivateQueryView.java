/*
 * One page of activated-terminal rows, with totalCount taken from the reply's count rather than
 * from the list's size.
 */
package com.albeza.albeza_v2.callback.activate;

import com.albeza.albeza_v2.bean.ActiveQueryListRsData;
import com.albeza.common.lib.mvp.base.view.BaseView;

import java.util.List;

public interface ActivateQueryView extends BaseView {
    void showActiveList(List<ActiveQueryListRsData.DataBean> dataList, int totalCount);
}
