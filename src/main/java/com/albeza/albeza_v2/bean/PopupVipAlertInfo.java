/*
 * Holds a pop-up configuration response under JsonHeader, split into an empty data object and a
 * body with three parts: a single red-bag alert, a single push alert and a list of VIP pop-ups.
 * The three nested alert types share isAlert, alertUrl and redirectType strings, all defaulting to
 * empty. Each adds its own extras: a maximum amount, a goods id with a message, or a message with
 * an image and an alert type.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 入驻页面接口变化返回数据
 */
public class PopupVipAlertInfo extends JsonHeader implements Serializable {
    /**
     * data : {}
     * body : {"vipRedBag":{"alertUrl":"","isAlert":"1","redirectType":"1","maxAmount":"365"},"popupVip":[{"isAlert":"","alertUrl":"","redirectType":"","alertMsg":"","imgUrl":"","alertType":""}],"superPush":{"isAlert":"","goods_id":"","alertUrl":"","redirectType":"","alertMsg":""}}
     */

    private DataBean data;
    /**
     * Neither data nor body has a default, so both stay null until their setters run, even though
     * every leaf string inside the body starts as "".
     */
    private BodyBean body;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Declares no fields; an instance holds nothing beyond its own presence.
     */
    public static class DataBean implements Serializable {
    }

    public static class BodyBean implements Serializable {
        /**
         * vipRedBag : {"alertUrl":"","isAlert":"1","redirectType":"1","maxAmount":"365"}
         * popupVip : [{"isAlert":"","alertUrl":"","redirectType":"","alertMsg":"","imgUrl":"","alertType":""}]
         * superPush : {"isAlert":"","goods_id":"","alertUrl":"","redirectType":"","alertMsg":""}
         */

        private VipRedBagBean vipRedBag;
        private SuperPushBean superPush;
        /**
         * A list, so zero, one or many VIP pop-ups can arrive; the sample shows a single element,
         * and a null list is distinct from an empty one.
         */
        private List<PopupVipBean> popupVip;

        public VipRedBagBean getVipRedBag() {
            return vipRedBag;
        }

        public void setVipRedBag(VipRedBagBean vipRedBag) {
            this.vipRedBag = vipRedBag;
        }

        public SuperPushBean getSuperPush() {
            return superPush;
        }

        public void setSuperPush(SuperPushBean superPush) {
            this.superPush = superPush;
        }

        public List<PopupVipBean> getPopupVip() {
            return popupVip;
        }

        public void setPopupVip(List<PopupVipBean> popupVip) {
            this.popupVip = popupVip;
        }

        /**
         * One red-bag alert whose fields are all strings starting as "", so an isAlert that is
         * never set reads as "" rather than the "1" shown in the sample.
         */
        public static class VipRedBagBean implements Serializable{
            /**
             * alertUrl :
             * isAlert : 1
             * redirectType : 1
             * maxAmount : 365
             */

            private String alertUrl = "";
            private String isAlert = "";
            private String redirectType = "";
            /**
             * Stored as text, as in the sample value "365"; treating it as a number requires
             * parsing, which throws NumberFormatException on the default empty string.
             */
            private String maxAmount = "";

            public String getAlertUrl() {
                return alertUrl;
            }

            public void setAlertUrl(String alertUrl) {
                this.alertUrl = alertUrl;
            }

            public String getIsAlert() {
                return isAlert;
            }

            public void setIsAlert(String isAlert) {
                this.isAlert = isAlert;
            }

            public String getRedirectType() {
                return redirectType;
            }

            public void setRedirectType(String redirectType) {
                this.redirectType = redirectType;
            }

            public String getMaxAmount() {
                return maxAmount;
            }

            public void setMaxAmount(String maxAmount) {
                this.maxAmount = maxAmount;
            }
        }

        /**
         * Same shape as the red-bag alert, but with goods_id and alertMsg in place of maxAmount.
         */
        public static class SuperPushBean implements Serializable{
            /**
             * isAlert :
             * goods_id :
             * alertUrl :
             * redirectType :
             * alertMsg :
             */

            private String isAlert = "";
            /**
             * The underscored name produces the accessors getGoods_id and setGoods_id and matches
             * the goods_id key in the sample. Renaming the field would change both the accessors
             * and that match.
             */
            private String goods_id = "";
            private String alertUrl = "";
            private String redirectType = "";
            private String alertMsg = "";

            public String getIsAlert() {
                return isAlert;
            }

            public void setIsAlert(String isAlert) {
                this.isAlert = isAlert;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getAlertUrl() {
                return alertUrl;
            }

            public void setAlertUrl(String alertUrl) {
                this.alertUrl = alertUrl;
            }

            public String getRedirectType() {
                return redirectType;
            }

            public void setRedirectType(String redirectType) {
                this.redirectType = redirectType;
            }

            public String getAlertMsg() {
                return alertMsg;
            }

            public void setAlertMsg(String alertMsg) {
                this.alertMsg = alertMsg;
            }
        }

        /**
         * Each list element adds imgUrl and alertType to the common isAlert, alertUrl,
         * redirectType and alertMsg strings, all defaulting to "".
         */
        public static class PopupVipBean implements Serializable{
            /**
             * isAlert :
             * alertUrl :
             * redirectType :
             * alertMsg :
             * imgUrl :
             * alertType :
             */

            private String isAlert = "";
            private String alertUrl = "";
            private String redirectType = "";
            private String alertMsg = "";
            private String imgUrl = "";
            private String alertType = "";

            public String getIsAlert() {
                return isAlert;
            }

            public void setIsAlert(String isAlert) {
                this.isAlert = isAlert;
            }

            public String getAlertUrl() {
                return alertUrl;
            }

            public void setAlertUrl(String alertUrl) {
                this.alertUrl = alertUrl;
            }

            public String getRedirectType() {
                return redirectType;
            }

            public void setRedirectType(String redirectType) {
                this.redirectType = redirectType;
            }

            public String getAlertMsg() {
                return alertMsg;
            }

            public void setAlertMsg(String alertMsg) {
                this.alertMsg = alertMsg;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getAlertType() {
                return alertType;
            }

            public void setAlertType(String alertType) {
                this.alertType = alertType;
            }
        }
    }
}
