package com.albeza.albeza_v2.mvp.enjoyment;

import com.albeza.albeza_v2.bean.MerYxMerNameAndOffInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

/** The merchant-rights screen: receives the answer to the switch. */
public interface EnjoymentView extends BaseView {
    void onMerExclusiveResult(MerYxMerNameAndOffInfo info);
}
