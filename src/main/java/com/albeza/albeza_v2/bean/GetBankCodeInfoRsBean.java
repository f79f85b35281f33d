/*
 * Response model extending JsonHeader whose body is a list of bank entries, each holding a
 * bank_name string, a cnaps_no string and an isCheck flag, with an empty DataBean for data. A
 * nested HeaderBean holds errMsg and error as Object, plus a succeed flag.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class GetBankCodeInfoRsBean extends JsonHeader implements Serializable {

    /**
     * Null when never set, so a missing list and an empty list are different states for callers.
     */
    private List<BodyBean> body;
    private DataBean data;

    public List<BodyBean> getBody() {
        return this.body;
    }

    public DataBean getData() {
        return this.data;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class BodyBean implements Serializable {
        private String bank_name;
        private String cnaps_no;

        /**
         * Starts false for every entry and changes only through setCheck.
         */
        private boolean isCheck = false;

        public String getBank_name() {
            return bank_name;
        }

        public String getCnaps_no() {
            return cnaps_no;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public void setCnaps_no(String cnaps_no) {
            this.cnaps_no = cnaps_no;
        }
    }

    public static class DataBean implements Serializable {
    }

    public static class HeaderBean implements Serializable {
        /**
         * Typed Object, so these hold whatever value is stored, not only text.
         */
        private Object errMsg;
        private Object error;
        private boolean succeed;

        public Object getErrMsg() {
            return this.errMsg;
        }

        public Object getError() {
            return this.error;
        }

        public boolean isSucceed() {
            return this.succeed;
        }

        public void setErrMsg(Object errMsg) {
            this.errMsg = errMsg;
        }

        public void setError(Object error) {
            this.error = error;
        }

        public void setSucceed(boolean succeed) {
            this.succeed = succeed;
        }
    }
}
