/*
 * Describes one rate-change log record as a plain nested class; unlike most beans here it neither
 * extends JsonHeader nor implements Serializable, so it carries no header and writing it with
 * ObjectOutputStream throws NotSerializableException.
 */
package com.albeza.albeza_v2.bean;

/** A terminal's rate-change log entry: the terminal, its merchant, the old and new rate and the change status ("0".."3"). */
public class ListTerminalChangeRateLogRsBean {
    public static class DataBean {
        private String sn;
        private String hardwareModel;
        private String outMerchantName;
        private String merchantNo;
        private String oldBpName;
        private String newBpName;
        private String lastUpdateTime;
        /**
         * Kept as a string, so callers compare text rather than numbers; a value outside the
         * listed codes is stored unchanged.
         */
        private String status;

        public String getSn() {
            return sn;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public String getOutMerchantName() {
            return outMerchantName;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getOldBpName() {
            return oldBpName;
        }

        public String getNewBpName() {
            return newBpName;
        }

        public String getLastUpdateTime() {
            return lastUpdateTime;
        }

        public String getStatus() {
            return status;
        }
    }
}
