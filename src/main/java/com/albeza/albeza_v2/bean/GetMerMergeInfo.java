/*
 * Holds the merged-settlement reply: the JsonHeader status, then one body with the switch,
 * explanatory text, a time, two pending amounts and a list of per-method payouts. All values are
 * strings, so callers parse the amounts and compare the switch text themselves.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/** The merchant's merged settlement: the switch, the pending amounts and the settlements under way. */
public class GetMerMergeInfo extends JsonHeader implements Serializable {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean implements Serializable {
        private String merMergeSwitch;
        private String explain;
        private String time;
        /**
         * Kept as text, so formatting such as decimal places is whatever the reply carries.
         */
        private String scanSettleAmount;
        private String posSettleAmount;
        /**
         * Null when unset; each entry pairs a payment method with its paid-out amount, both as
         * text.
         */
        private List<MergeSettleListBean> mergeSettleList;

        public String getMerMergeSwitch() {
            return merMergeSwitch;
        }

        public String getExplain() {
            return explain;
        }

        public String getTime() {
            return time;
        }

        public String getScanSettleAmount() {
            return scanSettleAmount;
        }

        public String getPosSettleAmount() {
            return posSettleAmount;
        }

        public List<MergeSettleListBean> getMergeSettleList() {
            return mergeSettleList;
        }

        public static class MergeSettleListBean implements Serializable {
            private String pay_method;
            private String out_amount;

            public String getPay_method() {
                return pay_method;
            }

            public String getOut_amount() {
                return out_amount;
            }
        }
    }
}
