/*
 * Carries a page of the merchant's collection products: body holds content, a list of ContentBean
 * entries. Each entry gives an id, name, remark, usage flag, hardware need and two separate
 * statuses as text. No setters exist, so the entries are read-only from outside.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A page of the merchant's collection products. */
public class ContentBeanInfo extends JsonHeader implements Serializable {
    /**
     * Body has no initializer, so getBody can still return null and must be checked first.
     */
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean implements Serializable {
        /**
         * Starts as an empty list, so getContent gives an empty list rather than null unless
         * something assigns null to the field.
         */
        private List<ContentBean> content = new ArrayList<>();

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean implements Serializable {
            private String reexamine_status;
            private String status;
            private String bp_id;
            private String bp_name;
            private String remark;
            private String using_flag;
            private String rely_hardware;

            public String getBp_id() {
                return bp_id;
            }

            public String getBp_name() {
                return bp_name;
            }

            public String getRemark() {
                return remark;
            }

            public String getUsing_flag() {
                return using_flag;
            }

            public String getRely_hardware() {
                return rely_hardware;
            }

            public String getReexamine_status() {
                return reexamine_status;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
