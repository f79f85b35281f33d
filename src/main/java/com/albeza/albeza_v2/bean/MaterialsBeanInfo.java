/*
 * Holds a response split into a header with success and error fields and a body carrying a status
 * string plus a list of file entries, each with a name, URL and item id. The top-level object and
 * every nested type implement Serializable, so the whole tree can go through Java serialization
 * together. The header and body are independent, and nothing here checks one against the other.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class MaterialsBeanInfo implements Serializable {

    /**
     * Null until setBody is called, so callers reading getBody().getMaterialsList() must guard
     * against both the body and the list being null, since neither has a default.
     */
    private BodyBean body;
    private HeaderBean header;

    public BodyBean getBody() {
        return body;
    }

    public HeaderBean getHeader() {
        return header;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public static class BodyBean implements Serializable {

        private String merchantModifyStatus;
        /**
         * getMaterialsList returns this list by reference, so changes made to it are seen by this
         * object; an empty list and a null list are different states here.
         */
        private List<MaterialsListBean> materialsList;

        public String getMerchantModifyStatus() {
            return merchantModifyStatus;
        }

        public List<MaterialsListBean> getMaterialsList() {
            return materialsList;
        }

        public void setMerchantModifyStatus(String merchantModifyStatus) {
            this.merchantModifyStatus = merchantModifyStatus;
        }

        public void setMaterialsList(List<MaterialsListBean> materialsList) {
            this.materialsList = materialsList;
        }
        /**
         * One file entry; fileName, fileUrl and itemId all start null and are only filled through
         * their setters.
         */
        public static class MaterialsListBean implements Serializable {

            private String fileName;
            private String fileUrl;
            private String itemId;

            public String getFileName() {
                return fileName;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public String getItemId() {
                return itemId;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }
        }


    }

    public static class HeaderBean implements Serializable {
        /**
         * errMsg :
         * error :
         * succeed : true
         */

        private String errMsg;
        private String error;
        /**
         * A primitive boolean, so an object whose flag is never set reports isSucceed() as false
         * rather than null.
         */
        private boolean succeed;

        public String getErrMsg() {
            return errMsg;
        }

        public String getError() {
            return error;
        }

        public boolean isSucceed() {
            return succeed;
        }

        public void setErrMsg(String errMsg) {
            this.errMsg = errMsg;
        }

        public void setError(String error) {
            this.error = error;
        }

        public void setSucceed(boolean succeed) {
            this.succeed = succeed;
        }
    }
}
