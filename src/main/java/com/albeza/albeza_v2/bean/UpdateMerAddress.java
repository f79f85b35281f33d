package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** The answer of a merchant address update: its header. */
public class UpdateMerAddress extends JsonHeader implements Serializable {
}
