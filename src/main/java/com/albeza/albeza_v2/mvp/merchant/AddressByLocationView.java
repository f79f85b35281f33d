package com.albeza.albeza_v2.mvp.merchant;

import com.albeza.albeza_v2.bean.AddressByLocationInfo;
import com.albeza.common.lib.mvp.base.view.BaseView;

/** Receives finds the address of a "lat,lng" location. */
public interface AddressByLocationView extends BaseView {
    void showAddressByLocation(AddressByLocationInfo info);
}
