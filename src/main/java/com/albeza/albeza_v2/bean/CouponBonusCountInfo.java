/*
 * Holds the merchant's coupon bonus reply: body has dposBonus, money and gljDesc, all as text.
 * Body is null when never filled, so check getBody before reading them.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** The merchant's coupon bonus count and money. */
public class CouponBonusCountInfo extends JsonHeader implements Serializable {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean implements Serializable {
        private String dposBonus;
        private String money;
        private String gljDesc;

        public String getDposBonus() {
            return dposBonus;
        }

        public String getMoney() {
            return money;
        }

        public String getGljDesc() {
            return gljDesc;
        }
    }
}
