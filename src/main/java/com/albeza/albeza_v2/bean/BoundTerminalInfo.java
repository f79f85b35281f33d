/*
 * Lists the terminals bound to a merchant: body holds terList, and each entry gives a type_name
 * and sn. Body and terList are each null when never filled, so a reader must check both before
 * looping over the list.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/** The terminals bound to a merchant for one product. */
public class BoundTerminalInfo extends JsonHeader implements Serializable {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean implements Serializable {
        private List<TerListBean> terList;

        public List<TerListBean> getTerList() {
            return terList;
        }

        public static class TerListBean implements Serializable {
            private String type_name;
            private String sn;

            public String getType_name() {
                return type_name;
            }

            public String getSn() {
                return sn;
            }
        }
    }
}
