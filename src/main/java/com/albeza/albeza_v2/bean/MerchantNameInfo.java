/*
 * Holds the JsonHeader status and a settable body carrying one proposed short name.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** The merchant short name proposed from area, industry and brand. */
public class MerchantNameInfo extends JsonHeader implements Serializable {
    private Body body;

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public static class Body implements Serializable {
        /**
         * Null until set; the setter replaces it without any check, so an empty or null name
         * passes through.
         */
        private String merchantShortName;

        public String getMerchantShortName() {
            return merchantShortName;
        }

        public void setMerchantShortName(String merchantShortName) {
            this.merchantShortName = merchantShortName;
        }
    }
}
