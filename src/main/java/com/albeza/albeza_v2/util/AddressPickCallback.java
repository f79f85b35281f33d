package com.albeza.albeza_v2.util;

/** Told the area a person picked. */
public interface AddressPickCallback {
}
