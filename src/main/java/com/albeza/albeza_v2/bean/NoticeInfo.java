/*
 * A Serializable notice holder whose nested DataBean declares no fields.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** A notice entry. */
public class NoticeInfo implements Serializable {

    public static class DataBean implements Serializable {
    }
}
