package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** The answer of the settle account check: the bank of the card number. */
public class CheckSettleAccountNoInfo extends JsonHeader implements Serializable {
    private String body;

    public String getBody() {
        return body;
    }
}
