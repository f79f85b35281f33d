/*
 * Holds one body of merchant status strings under JsonHeader: identifiers, an id card number,
 * merchant type and several status codes, a dialog type, upgrade tips, a re-examination status and
 * lawyer. Every field starts as an empty string, so getters return "" instead of null for anything
 * never set. Callers can therefore compare with equals without a null check, unless a setter was
 * handed null.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class MerchantGetMerStatusInfo extends JsonHeader implements Serializable {

    /**
     * body : {"agentNo":"","bpId":"","idCardNo":"","luckCount":"","merchantType":"","modifyMerchantTypeStatus":"","status":"","reportStatus":"","dialogType":"","merchantUpgradeTips":""}
     */

    private Body body;

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public static class Body implements Serializable {
        /**
         * agentNo :
         * bpId :
         * idCardNo :
         * luckCount :
         * merchantType :
         * modifyMerchantTypeStatus :
         * status :
         * reportStatus :
         * dialogType :
         * merchantUpgradeTips :
         */

        private String agentNo = "";
        private String bpId = "";
        /**
         * Holds an identity card number as text; because the body is Serializable, it travels with
         * the rest of the body wherever the object is serialized.
         */
        private String idCardNo = "";
        /**
         * A string, not a number: any arithmetic needs Integer.parseInt or similar, which throws
         * NumberFormatException on the default "".
         */
        private String luckCount = "";
        private String merchantType = "";
        private String modifyMerchantTypeStatus = "";
        /**
         * status, reportStatus and modifyMerchantTypeStatus are separate strings; nothing here
         * ties them together or limits their values.
         */
        private String status = "";
        private String reportStatus = "";
        private String dialogType = "";
        private String merchantUpgradeTips = "";
        /**
         * reexamineStatus and lawyer are not listed in the sample comment above, but they follow
         * the same empty-string default and getter/setter pattern.
         */
        private String reexamineStatus = "";
        private String lawyer = "";

        public String getLawyer() {
            return lawyer;
        }

        public void setLawyer(String lawyer) {
            this.lawyer = lawyer;
        }

        public String getReexamineStatus() {
            return reexamineStatus;
        }

        public void setReexamineStatus(String reexamineStatus) {
            this.reexamineStatus = reexamineStatus;
        }

        public String getAgentNo() {
            return agentNo;
        }

        public String getBpId() {
            return bpId;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public String getLuckCount() {
            return luckCount;
        }

        public String getMerchantType() {
            return merchantType;
        }

        public String getModifyMerchantTypeStatus() {
            return modifyMerchantTypeStatus;
        }

        public String getStatus() {
            return status;
        }

        public String getReportStatus() {
            return reportStatus;
        }

        public String getDialogType() {
            return dialogType;
        }

        public String getMerchantUpgradeTips() {
            return merchantUpgradeTips;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public void setBpId(String bpId) {
            this.bpId = bpId;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public void setLuckCount(String luckCount) {
            this.luckCount = luckCount;
        }

        public void setMerchantType(String merchantType) {
            this.merchantType = merchantType;
        }

        public void setModifyMerchantTypeStatus(String modifyMerchantTypeStatus) {
            this.modifyMerchantTypeStatus = modifyMerchantTypeStatus;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setReportStatus(String reportStatus) {
            this.reportStatus = reportStatus;
        }

        public void setDialogType(String dialogType) {
            this.dialogType = dialogType;
        }

        public void setMerchantUpgradeTips(String merchantUpgradeTips) {
            this.merchantUpgradeTips = merchantUpgradeTips;
        }
    }
}
