package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** The answer to adding a credit card: its header only. */
public class AddCreditCardInfo extends JsonHeader implements Serializable {
}
