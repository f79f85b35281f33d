package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** The answer of the merchant name check: its header. */
public class CheckMerchantNameInfo extends JsonHeader implements Serializable {
}
