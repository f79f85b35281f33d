package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/** The areas a merchant can be in. */
public class ListNposAddressInfo extends JsonHeader implements Serializable {
    private List<DataBean> body;

    public List<DataBean> getBody() {
        return body;
    }

    public static class DataBean implements Serializable {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
