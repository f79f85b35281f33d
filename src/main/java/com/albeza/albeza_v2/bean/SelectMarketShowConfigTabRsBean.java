package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** A tab of the market activity progress. */
public class SelectMarketShowConfigTabRsBean {
    public static class DataBean implements Serializable {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
