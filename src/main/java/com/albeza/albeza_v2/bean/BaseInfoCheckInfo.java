package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** The answer of the merchant base-information check: its header. */
public class BaseInfoCheckInfo extends JsonHeader implements Serializable {
}
