/*
 * Describes one on-chain transaction by its hash, order number and amount, all strings, in a
 * nested Serializable DataBean. The outer class adds only the JsonHeader fields.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** A transaction on the chain. */
public class TransChainListRsBean extends JsonHeader implements Serializable {

    public static class DataBean implements Serializable {
        private String txHash;
        private String orderNo;
        private String amount;

        public String getTxHash() {
            return txHash;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getAmount() {
            return amount;
        }
    }
}
