/*
 * Holds the card-list reply: the JsonHeader status plus a list of card records, each with account,
 * bank, phone and effective date as plain strings.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/** The merchant's credit cards. */
public class GetAllCreditCardInfo extends JsonHeader implements Serializable {
    /**
     * Null until assigned; an empty list and a missing list are different states, so check both
     * before iterating.
     */
    private List<Body> body;

    public List<Body> getBody() {
        return body;
    }

    public static class Body implements Serializable {
        private String account_no;
        private String bank_name;
        private String mobile;
        private String effective_date;

        public String getAccount_no() {
            return account_no;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getEffective_date() {
            return effective_date;
        }
    }
}
