/*
 * Keeps the list of photo slots a form shows. Each slot pairs a required item with the photo
 * chosen for it, the name the server stored it under, a display path and three example image ids.
 * Unlike most of the beans here, it has a setter for every field, so slots can be filled in and
 * changed after they are created.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** A photo slot of a form: the required item, its uploaded file name and shown path, and its example images. */
public class PhotoInfo implements Serializable {
    /**
     * Null until setBody is called, and then it is the very list passed in.
     */
    private java.util.List<Body> body;

    public java.util.List<Body> getBody() {
        return body;
    }

    /**
     * Replaces the whole slot list at once; existing Body objects are not merged into the new
     * list.
     */
    public void setBody(java.util.List<Body> body) {
        this.body = body;
    }

    public static class Body implements Serializable {
        private int item_id;
        private String item_name;
        private String remark;
        private String photo;
        private String photo_address;
        /**
         * Set independently of photo and photo_address; nothing here keeps the three in step.
         */
        private String service_pic_name;
        /**
         * Written only by setFilaPath; no other member derives it from photo or photo_address.
         */
        private String filaPath;
        /**
         * Each example image id defaults to 0 until its setter is called.
         */
        private int exampleGridImg_id;
        private int exampleBigImg_id;
        private int exampleSmallImg_id;

        public int getItem_id() {
            return item_id;
        }

        public void setItem_id(int item_id) {
            this.item_id = item_id;
        }

        public String getItem_name() {
            return item_name;
        }

        public void setItem_name(String item_name) {
            this.item_name = item_name;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getPhoto_address() {
            return photo_address;
        }

        public void setPhoto_address(String photo_address) {
            this.photo_address = photo_address;
        }

        public String getService_pic_name() {
            return service_pic_name;
        }

        public void setService_pic_name(String service_pic_name) {
            this.service_pic_name = service_pic_name;
        }

        public String getFilaPath() {
            return filaPath;
        }

        public void setFilaPath(String filaPath) {
            this.filaPath = filaPath;
        }

        public int getExampleGridImg_id() {
            return exampleGridImg_id;
        }

        public void setExampleGridImg_id(int exampleGridImg_id) {
            this.exampleGridImg_id = exampleGridImg_id;
        }

        public int getExampleBigImg_id() {
            return exampleBigImg_id;
        }

        public void setExampleBigImg_id(int exampleBigImg_id) {
            this.exampleBigImg_id = exampleBigImg_id;
        }

        public int getExampleSmallImg_id() {
            return exampleSmallImg_id;
        }

        public void setExampleSmallImg_id(int exampleSmallImg_id) {
            this.exampleSmallImg_id = exampleSmallImg_id;
        }
    }
}
