/*
 * Declares the JsonHeader status and a nested record of one transaction's hash, block height and
 * creation time, all strings.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** The detail of one chain transaction. */
public class GetTxInfoRsBean extends JsonHeader implements Serializable {

    public static class DataBean implements Serializable {
        private String txHash;
        /**
         * A string, so ordering heights needs parsing first: as text, "9" sorts after "10".
         */
        private String blockHeight;
        private String createTime;

        public String getTxHash() {
            return txHash;
        }

        public String getBlockHeight() {
            return blockHeight;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
