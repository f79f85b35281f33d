/*
 * Carries the JsonHeader status and a single body whose only value is the bank name string.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** The bank a card number belongs to. */
public class GetBankNameInfo extends JsonHeader implements Serializable {
    private Body body;

    public Body getBody() {
        return body;
    }

    public static class Body implements Serializable {
        private String bankName;

        public String getBankName() {
            return bankName;
        }
    }
}
