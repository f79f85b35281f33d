/*
 * Holds a response about the settlement bank card. It inherits JsonHeader and adds one BodyBean
 * with an account number, a bank name, a switch value and several prompt texts, each reached
 * through a plain getter and setter.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class UpdateCardTipsRsBean extends JsonHeader implements Serializable {

    /**
     * Null until setBody runs, so reading any card field needs a null check on getBody() first.
     */
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Every field starts as null, including the Boolean, since none has an initializer.
     */
    public static class BodyBean implements Serializable{
        //账号
        private String accountNo;
        //银行名称
        private String bankName;
        //继续结算提示
        private String continueSettleCardTips;
        //更改结算银行卡开关
        private Boolean item15Status;
        //更换结算银行卡提示
        private String orcSettleCardTips;
        //取消继续结算后提示
        private String restoreSettleCardTips;
        //更改结算银行卡提示
        private String settleCardTips;

        public String getAccountNo() {
            return accountNo;
        }

        public String getBankName() {
            return bankName;
        }

        public String getContinueSettleCardTips() {
            return continueSettleCardTips;
        }

        /**
         * Returns a Boolean that may be null. Unboxing it directly, as in if (getItem15Status()),
         * throws NullPointerException when the value is unset, so compare with
         * Boolean.TRUE.equals(getItem15Status()) instead.
         */
        public Boolean getItem15Status() {
            return item15Status;
        }

        public String getOrcSettleCardTips() {
            return orcSettleCardTips;
        }

        public String getRestoreSettleCardTips() {
            return restoreSettleCardTips;
        }

        public String getSettleCardTips() {
            return settleCardTips;
        }

        public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setContinueSettleCardTips(String continueSettleCardTips) {
            this.continueSettleCardTips = continueSettleCardTips;
        }

        /**
         * Accepts null, which puts the switch back into the unset state that getItem15Status
         * reports as null.
         */
        public void setItem15Status(Boolean item15Status) {
            this.item15Status = item15Status;
        }

        public void setOrcSettleCardTips(String orcSettleCardTips) {
            this.orcSettleCardTips = orcSettleCardTips;
        }

        public void setRestoreSettleCardTips(String restoreSettleCardTips) {
            this.restoreSettleCardTips = restoreSettleCardTips;
        }

        public void setSettleCardTips(String settleCardTips) {
            this.settleCardTips = settleCardTips;
        }
    }
}
