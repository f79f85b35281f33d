/*
 * Holds one account-chain record from a response: its transaction hash, amount and creation time,
 * each kept as a string.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** A record of the merchant's account chain. */
public class AccountChainListRsBean extends JsonHeader implements Serializable {

    /**
     * Has getters only; the amount stays an unparsed string.
     */
    public static class DataBean implements Serializable {
        private String txHash;
        private String amount;
        private String createTime;

        public String getTxHash() {
            return txHash;
        }

        public String getAmount() {
            return amount;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
