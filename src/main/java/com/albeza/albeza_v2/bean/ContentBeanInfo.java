package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A page of the merchant's collection products. */
public class ContentBeanInfo extends JsonHeader implements Serializable {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean implements Serializable {
        private List<ContentBean> content = new ArrayList<>();

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean implements Serializable {
            private String reexamine_status;
            private String status;

            public String getReexamine_status() {
                return reexamine_status;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
