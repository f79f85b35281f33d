/*
 * Wraps the selected poster's number and image url in a nested Serializable DataBean, held as body
 * next to the JsonHeader fields. The body is null until assigned, because there is no setter here.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** The poster a merchant selected. */
public class ShowBill extends JsonHeader implements Serializable {
    private DataBean body;

    public DataBean getBody() {
        return body;
    }

    public static class DataBean implements Serializable {
        private String posterNo;
        private String imgUrl;

        public String getPosterNo() {
            return posterNo;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
