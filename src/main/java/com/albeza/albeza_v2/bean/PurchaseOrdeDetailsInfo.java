package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** A purchase order's detail, as the pay result screen's view takes it. */
public class PurchaseOrdeDetailsInfo extends JsonHeader implements Serializable {

    public static class DataBean implements Serializable {
    }
}
