/*
 * Describes the order a purchase created: its order number, the goods number and the count bought,
 * which reads 0 if never filled because it is an int.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** The order a purchase of goods made. */
public class BuyingGoodsInfo extends JsonHeader implements Serializable {

    public static class DataBean implements Serializable {
        private String purchaseOrderNo;
        private String goodsNo;
        private int count;

        public String getPurchaseOrderNo() {
            return purchaseOrderNo;
        }

        public String getGoodsNo() {
            return goodsNo;
        }

        public int getCount() {
            return count;
        }
    }
}
