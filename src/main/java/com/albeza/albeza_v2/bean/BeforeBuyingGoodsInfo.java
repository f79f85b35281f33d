/*
 * Describes a good before purchase: its number, name, price as text and stock as an int.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** Goods as shown before buying. */
public class BeforeBuyingGoodsInfo extends JsonHeader implements Serializable {

    public static class DataBean implements Serializable {
        private String goodsNo;
        private String goodsName;
        private String price;
        /**
         * An int that stays 0 if never filled, which cannot be told apart from an empty stock.
         */
        private int stock;

        public String getGoodsNo() {
            return goodsNo;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getPrice() {
            return price;
        }

        public int getStock() {
            return stock;
        }
    }
}
