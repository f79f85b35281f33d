/*
 * Holds the merchant's profit wallet reply: body carries the balance and a list of MerchantProfit
 * entries, each with a name, amount and creation time as text. The getters hand back the fields
 * themselves, so the list taken from getMerchantProfit is the bean's own list.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/** The merchant's profit wallet: the balance and the profit entries. */
public class CloudPayProfitNewInfo extends JsonHeader implements Serializable {
    private Body body;

    public Body getBody() {
        return body;
    }

    public static class Body implements Serializable {
        /**
         * The balance is text, so a caller must parse it and deal with an empty or null value.
         */
        private String balance;
        private List<MerchantProfit> merchantProfit;

        public String getBalance() {
            return balance;
        }

        public List<MerchantProfit> getMerchantProfit() {
            return merchantProfit;
        }

        /** One profit entry: what it was for, its amount and when. */
        public static class MerchantProfit implements Serializable {
            private String profitName;
            private String profitAmount;
            private String createTime;

            public String getProfitName() {
                return profitName;
            }

            public String getProfitAmount() {
                return profitAmount;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
