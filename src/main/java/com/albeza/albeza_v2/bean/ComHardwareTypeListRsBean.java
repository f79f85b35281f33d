package com.albeza.albeza_v2.bean;

/** A device (hardware) type: its model name and number. */
public class ComHardwareTypeListRsBean {
    public static class DataBean {
        private String hardwareModel;
        private String hardwareNo;

        public String getHardwareModel() {
            return hardwareModel;
        }

        public String getHardwareNo() {
            return hardwareNo;
        }
    }
}
