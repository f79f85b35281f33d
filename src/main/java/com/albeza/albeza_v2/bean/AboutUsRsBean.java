package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** What the settings screen keeps about the app. */
public class AboutUsRsBean extends JsonHeader implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
    }
}
