/*
 * Holds the list of settlements that were combined into one consolidated payment, beside the
 * header fields inherited from JsonHeader. Each entry carries its type name, time and amount as
 * strings, and there are no setters.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/** The settlements merged into one consolidated payment. */
public class MergeDetailsInfo extends JsonHeader {
    /**
     * Null until something assigns it, since nothing here creates a list.
     */
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    /** One merged settlement; transTime in milliseconds. */
    public static class BodyBean {
        private String settleTypeName;
        private String transTime;
        private String outAmount;

        public String getSettleTypeName() {
            return settleTypeName;
        }

        public String getTransTime() {
            return transTime;
        }

        public String getOutAmount() {
            return outAmount;
        }
    }
}
