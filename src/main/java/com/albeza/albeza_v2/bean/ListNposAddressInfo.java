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
        /** The areas inside this one (a province's cities, a city's districts); null for the last level. */
        private List<DataBean> children;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public List<DataBean> getChildren() {
            return children;
        }
    }
}
