/*
 * Holds five Serializable text fields: description, balance, total balance, coupon type and coupon
 * entry type. Every field starts as an empty string, so an instance that is never filled still
 * returns "" from each getter. balance and totalBalance are strings, so any arithmetic on them
 * needs an explicit parse, which fails on that empty default.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class PreferentialInfo implements Serializable {
    private String desc = "";
    private String balance = "";
    private String couponEntryType = "";
    private String couponType = "";
    private String totalBalance = "";
    public String getBalance() {
        return balance;
    }

    public String getCouponEntryType() {
        return couponEntryType;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getDesc() {
        return desc;
    }

    public String getTotalBalance() {
        return totalBalance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCouponEntryType(String couponEntryType) {
        this.couponEntryType = couponEntryType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }

}
