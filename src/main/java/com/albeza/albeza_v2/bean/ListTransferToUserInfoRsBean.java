package com.albeza.albeza_v2.bean;

/** A user terminals can be transferred to. */
public class ListTransferToUserInfoRsBean {
    public static class DataBean {
        private String userName;

        public String getUserName() {
            return userName;
        }
    }
}
