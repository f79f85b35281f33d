/*
 * Holds one body describing a merchant's report state under JsonHeader: number, name, type, report
 * status and message, plus a pop-up title, pop-up message and tips text. The sample comment shows
 * merchantReportStatus as the string "2" and merchantType as "SUPER_2", so both are compared as
 * strings, not as numbers or enum constants.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class MerchantStatusDetailInfo extends JsonHeader {

    /**
     * Stays null until setBody runs; there is no default body.
     */
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean implements Serializable {
        /**
         * popUpTitle :
         * merchantReportStatus : 2
         * merchantNo :
         * merchantReportMsg :
         * merchantType : SUPER_2
         * merchantName :
         * popUpMsg : 会通上报了机构
         * tips : 注：如您的所示数据有误，请联系您身份信息变动前的所属机构进行修改或关联您的现属机构修改相关信息
         */

        private String popUpTitle;
        /**
         * Unlike MerchantGetMerStatusInfo.Body, none of these fields has a default, so any value
         * that is never set reads as null. Callers must null-check before calling equals or length
         * on it.
         */
        private String merchantReportStatus;
        private String merchantNo;
        private String merchantReportMsg;
        private String merchantType;
        private String merchantName;
        /**
         * popUpTitle and popUpMsg are independent strings; nothing here requires one when the
         * other is present.
         */
        private String popUpMsg;
        private String tips;

        public String getPopUpTitle() {
            return popUpTitle;
        }

        public String getMerchantReportStatus() {
            return merchantReportStatus;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getMerchantReportMsg() {
            return merchantReportMsg;
        }

        public String getMerchantType() {
            return merchantType;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getPopUpMsg() {
            return popUpMsg;
        }

        public String getTips() {
            return tips;
        }

        public void setPopUpTitle(String popUpTitle) {
            this.popUpTitle = popUpTitle;
        }

        public void setMerchantReportStatus(String merchantReportStatus) {
            this.merchantReportStatus = merchantReportStatus;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setMerchantReportMsg(String merchantReportMsg) {
            this.merchantReportMsg = merchantReportMsg;
        }

        public void setMerchantType(String merchantType) {
            this.merchantType = merchantType;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setPopUpMsg(String popUpMsg) {
            this.popUpMsg = popUpMsg;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }
    }
}
