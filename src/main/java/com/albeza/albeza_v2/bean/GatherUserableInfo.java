/*
 * Wraps the upgrade-eligibility reply: the JsonHeader status plus one body object holding a flag
 * and a name.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** Whether the merchant may upgrade, and its current name. */
public class GatherUserableInfo extends JsonHeader implements Serializable {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean implements Serializable {
        /**
         * Primitive, so it reads false whenever nothing sets it; a missing value and a refusal
         * look the same.
         */
        private boolean canUpgrade;
        private String merchantName;

        public boolean isCanUpgrade() {
            return canUpgrade;
        }

        public String getMerchantName() {
            return merchantName;
        }
    }
}
