/*
 * Carries the review reply for a collection service: body holds photo items, text items, a
 * commitment, merchant details, business items, rates, trade limits, a merchant type and
 * fialCause. Photo and text items are read from the reply and then edited in place: setters on
 * status, service_picName, filaPath, base64Btmap, example_photo, newContent and update let code
 * record changes on the same objects. Every nested type is Serializable, so the body and its items
 * can be serialized; any new nested type must be too, or Java serialization throws
 * NotSerializableException.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/** A collection service's review: its photos and items with their statuses ("2" rejected), and the merchant's details. */
public class FialMerComboInfo extends JsonHeader implements Serializable {
    /**
     * Null when the reply has no body, so every read should go through a null check on getBody
     * first.
     */
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    /**
     * Each list or object here is null when the reply leaves it out; only merchantType and
     * fialCause are plain text.
     */
    public static class BodyBean implements Serializable {
        private List<ItemPhotoBean> itemPhoto;
        private List<ItemPrayerBean> itemPrayer;
        private CommitmentBean commitment;
        private MerInfoBean merInfo;
        private List<ManagementBean> management;
        private List<RateListBean> rateList;
        private List<QuotaListBean> quotaList;
        private String merchantType;
        private String fialCause;

        /**
         * Returns the list itself, so edits made to its items through their setters change this
         * body.
         */
        public List<ItemPhotoBean> getItemPhoto() {
            return itemPhoto;
        }

        public List<ItemPrayerBean> getItemPrayer() {
            return itemPrayer;
        }

        public CommitmentBean getCommitment() {
            return commitment;
        }

        public MerInfoBean getMerInfo() {
            return merInfo;
        }

        public List<ManagementBean> getManagement() {
            return management;
        }

        public List<RateListBean> getRateList() {
            return rateList;
        }

        public List<QuotaListBean> getQuotaList() {
            return quotaList;
        }

        public String getMerchantType() {
            return merchantType;
        }

        public String getFialCause() {
            return fialCause;
        }

        /** A photo item: the stored picture (content, fileName), and once replaced here the local file and the uploaded name. */
        public static class ItemPhotoBean implements Serializable {
            private String mri_id;
            /**
             * Has a setter, so a local change to status overwrites the reviewed value on this
             * object, and the original "2" is lost once it is set.
             */
            private String status;
            private String item_name;
            private String remark;
            private String photo;
            /**
             * content and fileName have no setters, so replacing the picture never overwrites
             * them; the new picture lives only in service_picName and filaPath.
             */
            private String content;
            private String fileName;
            private String service_picName;
            private String filaPath;
            /**
             * base64Btmap is set from outside and, as an ordinary field, is carried along whenever
             * this item is serialized.
             */
            private String base64Btmap;
            /**
             * An int flag set from outside; it reads 0 until it is set.
             */
            private int example_photo;

            public String getMri_id() {
                return mri_id;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getItem_name() {
                return item_name;
            }

            public String getRemark() {
                return remark;
            }

            public String getPhoto() {
                return photo;
            }

            public String getContent() {
                return content;
            }

            public String getFileName() {
                return fileName;
            }

            public String getService_picName() {
                return service_picName;
            }

            public void setService_picName(String service_picName) {
                this.service_picName = service_picName;
            }

            /**
             * Null until setFilaPath is called, so a null here means no local replacement has been
             * chosen.
             */
            public String getFilaPath() {
                return filaPath;
            }

            public void setFilaPath(String filaPath) {
                this.filaPath = filaPath;
            }

            public String getBase64Btmap() {
                return base64Btmap;
            }

            public void setBase64Btmap(String base64Btmap) {
                this.base64Btmap = base64Btmap;
            }

            public int getExample_photo() {
                return example_photo;
            }

            public void setExample_photo(int example_photo) {
                this.example_photo = example_photo;
            }
        }

        /** A text item: its stored content, and once edited here the new content. */
        public static class ItemPrayerBean implements Serializable {
            private String mri_id;
            private String item_name;
            /**
             * Like the photo item's status, this one can be changed locally with setStatus.
             */
            private String status;
            private String content;
            private String newContent;
            /**
             * Stays false until setUpdate(true) is called; setNewContent does not set it, so
             * callers must set both.
             */
            private boolean update;

            public String getMri_id() {
                return mri_id;
            }

            public String getItem_name() {
                return item_name;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getContent() {
                return content;
            }

            /**
             * Null until setNewContent is called, so reading it without first checking isUpdate
             * may give null.
             */
            public String getNewContent() {
                return newContent;
            }

            public void setNewContent(String newContent) {
                this.newContent = newContent;
            }

            public boolean isUpdate() {
                return update;
            }

            public void setUpdate(boolean update) {
                this.update = update;
            }
        }

        /**
         * Holds the commitment: title, content, actAmount and signature, all as read-only text.
         */
        public static class CommitmentBean implements Serializable {
            private String title;
            private String content;
            private String actAmount;
            private String signature;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getActAmount() {
                return actAmount;
            }

            public String getSignature() {
                return signature;
            }
        }

        /**
         * Holds the merchant's details for the review: agent_no, accountType, sn, lawyer and
         * bankName, all as read-only text.
         */
        public static class MerInfoBean implements Serializable {
            private String agent_no;
            private String accountType;
            private String sn;
            private String lawyer;
            private String bankName;

            public String getAgent_no() {
                return agent_no;
            }

            public String getAccountType() {
                return accountType;
            }

            public String getSn() {
                return sn;
            }

            public String getLawyer() {
                return lawyer;
            }

            public String getBankName() {
                return bankName;
            }
        }

        /** A business item, shown by the (absent) business section screen. */
        public static class ManagementBean implements Serializable {
            private String status;

            public void setStatus(String status) {
                this.status = status;
            }
        }

        /** A fee rate, shown by the (absent) rate screen. */
        public static class RateListBean implements Serializable {
        }

        /** A trade limit: the kind of payment, its single-transaction and single-day amounts. */
        public static class QuotaListBean implements Serializable {
            private String name;
            /**
             * Both limits are text, so comparing an amount against them needs parsing first, and
             * an empty value must be handled.
             */
            private String singleCountAmount;
            private String singleDayAmount;

            public String getName() {
                return name;
            }

            public String getSingleCountAmount() {
                return singleCountAmount;
            }

            public String getSingleDayAmount() {
                return singleDayAmount;
            }
        }
    }
}
