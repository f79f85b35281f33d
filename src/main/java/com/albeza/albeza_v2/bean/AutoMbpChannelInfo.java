package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** The channels the server picked for the merchant's automatic checks: the OCR channel. */
public class AutoMbpChannelInfo extends JsonHeader implements Serializable {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean implements Serializable {
        private String ocr;

        public String getOcr() {
            return ocr;
        }
    }
}
