/*
 * Carries a purchase order's number, goods number, quantity and status in a nested Serializable
 * DataBean, next to the inherited JsonHeader fields.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** A purchase order. */
public class QueryOrderInfo extends JsonHeader implements Serializable {

    public static class DataBean implements Serializable {
        private String purchaseOrderNo;
        private String goodsNo;
        /**
         * Defaults to 0 when never assigned.
         */
        private int count;
        /**
         * The status is a raw string code, with no mapping to meanings here.
         */
        private String status;

        public String getPurchaseOrderNo() {
            return purchaseOrderNo;
        }

        public String getGoodsNo() {
            return goodsNo;
        }

        public int getCount() {
            return count;
        }

        public String getStatus() {
            return status;
        }
    }
}
