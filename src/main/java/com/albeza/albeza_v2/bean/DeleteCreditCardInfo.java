package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** The answer to unbinding a credit card: its header only. */
public class DeleteCreditCardInfo extends JsonHeader implements Serializable {
}
