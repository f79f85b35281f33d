package com.albeza.albeza_v2.mvp.collection;

import com.albeza.albeza_v2.bean.BoundTerminalInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

public interface BindingMachineView extends BaseView {
    /** Receives the whole reply; the view reads its header. */
    void showBoundTerminal(BoundTerminalInfo info);
}
