package com.albeza.albeza_v2.util;

import com.albeza.common.lib.bean.Cityinfo;

/** Told the area a person picked. */
public interface AddressPickCallback {
    /** The picked area as "province-city-district", and its three parts. */
    void onAddressPicked(String address, Cityinfo province, Cityinfo city, Cityinfo district);

    /** The areas could not be had (message), or the picker was closed without a pick (empty message). */
    void onError(String message);
}
