package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** The answer to a menu click; the new red-point state of the menu. */
public class ClickMenuRsBean extends JsonHeader implements Serializable {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean implements Serializable {
        private String menuCode;
        private String lightStatus;

        public String getMenuCode() {
            return menuCode;
        }

        public String getLightStatus() {
            return lightStatus;
        }
    }
}
