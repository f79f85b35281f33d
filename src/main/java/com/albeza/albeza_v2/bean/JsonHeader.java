/*
 * Defines the status block every reply bean inherits: a header object carrying a success flag and
 * two error strings.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** The reply header the server puts on every bean: whether it succeeded, and why not. */
public class JsonHeader implements Serializable {
    /**
     * Null until set, so check getHeader before calling getSucceed on it.
     */
    private HeaderEntity header;

    public HeaderEntity getHeader() {
        return header;
    }

    public void setHeader(HeaderEntity header) {
        this.header = header;
    }

    public static class HeaderEntity implements Serializable {
        /**
         * Primitive, so a header with no succeed value reads as false; the getter is getSucceed,
         * not isSucceed.
         */
        private boolean succeed;
        private String errMsg;
        private String error;

        public boolean getSucceed() {
            return succeed;
        }

        public void setSucceed(boolean succeed) {
            this.succeed = succeed;
        }

        public String getErrMsg() {
            return errMsg;
        }

        public void setErrMsg(String errMsg) {
            this.errMsg = errMsg;
        }

        public String getError() {
            return error;
        }

        public void setError(String error) {
            this.error = error;
        }
    }
}
