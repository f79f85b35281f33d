/*
 * Holds the JsonHeader status and one body with province, city, district, street detail and an
 * explanation message, all strings.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** The merchant's business address. */
public class MerAddress extends JsonHeader implements Serializable {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean implements Serializable {
        /**
         * The three area levels are independent strings; nothing here checks that the city lies in
         * the province or the district in the city.
         */
        private String province;
        private String city;
        private String district;
        private String detailAddress;
        private String explainMsg;

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public String getExplainMsg() {
            return explainMsg;
        }
    }
}
