package com.albeza.albeza_v2.util;

import com.albeza.common.lib.bean.Cityinfo;

/** Told the area a person picked ("province-city-district" and each level), or why none could be. */
public interface AddressPickCallback {
    void onAddressPicked(String address, Cityinfo province, Cityinfo city, Cityinfo district);

    void onError(String errMsg);
}
