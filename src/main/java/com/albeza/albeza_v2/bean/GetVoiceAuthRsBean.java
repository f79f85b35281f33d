/*
 * Models the voice/face authentication reply as a mutable tree: the JsonHeader status, a body with
 * the order fields, and a commitment nested in the body. Every level has setters, so callers can
 * build or patch an instance as well as read one. CommitmentBean is also reused by
 * MerchantMerInfoAddInfo and MerchantUpdateMerInfo, so changing its fields changes those replies
 * too.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** The voice/face authentication order: its code, the page url and the offer commitment. */
public class GetVoiceAuthRsBean extends JsonHeader implements Serializable {
    private Body body;

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    /**
     * Body and CommitmentBean each hold their own activityTypeNo and actAmount; nothing here keeps
     * the two copies equal, so a setter on one leaves the other untouched.
     */
    public static class Body implements Serializable {
        private String code;
        private String url;
        private String orderNo;
        private String activityTypeNo;
        private String actAmount;
        /**
         * Null until set; check getCommitment before reading any of its fields.
         */
        private CommitmentBean commitment;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getActivityTypeNo() {
            return activityTypeNo;
        }

        public void setActivityTypeNo(String activityTypeNo) {
            this.activityTypeNo = activityTypeNo;
        }

        public String getActAmount() {
            return actAmount;
        }

        public void setActAmount(String actAmount) {
            this.actAmount = actAmount;
        }

        public CommitmentBean getCommitment() {
            return commitment;
        }

        public void setCommitment(CommitmentBean commitment) {
            this.commitment = commitment;
        }
    }

    /**
     * Declared directly in the outer class, not inside Body, so other beans can name it as
     * GetVoiceAuthRsBean.CommitmentBean.
     */
    public static class CommitmentBean implements Serializable {
        private String activityTypeNo;
        private String actAmount;
        /**
         * A string rather than a boolean, so its meaning rests on the text the reply puts in it;
         * null when absent.
         */
        private String requireSignature;
        private String signature;
        private String title;
        private String content;

        public String getActivityTypeNo() {
            return activityTypeNo;
        }

        public void setActivityTypeNo(String activityTypeNo) {
            this.activityTypeNo = activityTypeNo;
        }

        public String getActAmount() {
            return actAmount;
        }

        public void setActAmount(String actAmount) {
            this.actAmount = actAmount;
        }

        public String getRequireSignature() {
            return requireSignature;
        }

        public void setRequireSignature(String requireSignature) {
            this.requireSignature = requireSignature;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
