package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** The answer to an image upload: its header says whether the server took the file. */
public class UploadImgInfo extends JsonHeader implements Serializable {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    /** An upload with OCR: the stored file's name and the card number read from it. */
    public static class BodyBean implements Serializable {
        private String fileName;
        private String accountNo;

        public String getFileName() {
            return fileName;
        }

        public String getAccountNo() {
            return accountNo;
        }
    }
}
