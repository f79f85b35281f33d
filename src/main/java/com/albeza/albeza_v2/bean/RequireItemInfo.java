/*
 * Lists what a merchant type must supply: photo items in ariList and value items in prayerList,
 * plus a commitment shared with GetVoiceAuthRsBean and two texts for the merchant-name field.
 * Every field has a setter, so the objects can be updated in place after they are built. Each
 * entry in both lists carries an int item_id.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/** The materials a merchant type requires (ariList: photos, prayerList: filled values). */
public class RequireItemInfo extends JsonHeader implements Serializable {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    /**
     * Replaces the body wholesale; the lists inside it keep the same references.
     */
    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean implements Serializable {
        /**
         * Photo items; besides the photo fields, each also carries its own value and content.
         */
        private List<AriListBean> ariList;
        /**
         * Value items, reduced to an item id and a string value.
         */
        private List<PrayerListBean> prayerList;
        /**
         * Reuses the commitment type nested in GetVoiceAuthRsBean, so a change there changes the
         * shape of this bean too.
         */
        private GetVoiceAuthRsBean.CommitmentBean commitment;
        private String merchantNameText;
        private String merchantNameTips;

        public List<AriListBean> getAriList() {
            return ariList;
        }

        /**
         * Stores the list it is given, so later changes to that list show through getAriList.
         */
        public void setAriList(List<AriListBean> ariList) {
            this.ariList = ariList;
        }

        public List<PrayerListBean> getPrayerList() {
            return prayerList;
        }

        public void setPrayerList(List<PrayerListBean> prayerList) {
            this.prayerList = prayerList;
        }

        public GetVoiceAuthRsBean.CommitmentBean getCommitment() {
            return commitment;
        }

        public void setCommitment(GetVoiceAuthRsBean.CommitmentBean commitment) {
            this.commitment = commitment;
        }

        public String getMerchantNameText() {
            return merchantNameText;
        }

        public void setMerchantNameText(String merchantNameText) {
            this.merchantNameText = merchantNameText;
        }

        public String getMerchantNameTips() {
            return merchantNameTips;
        }

        public void setMerchantNameTips(String merchantNameTips) {
            this.merchantNameTips = merchantNameTips;
        }

        public static class AriListBean implements Serializable {
            /**
             * Defaults to 0 until setItem_id is called.
             */
            private int item_id;
            private String item_name;
            private String remark;
            /**
             * photo and photo_address are separate strings; setting one leaves the other
             * unchanged.
             */
            private String photo;
            private String photo_address;
            /**
             * value and content are independent of the photo fields and of each other.
             */
            private String value;
            private String content;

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

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }

        public static class PrayerListBean implements Serializable {
            /**
             * The same int id field as in AriListBean, defaulting to 0 until set.
             */
            private int item_id;
            /**
             * The only payload of a value item, kept as a string whatever it holds.
             */
            private String value;

            public int getItem_id() {
                return item_id;
            }

            public void setItem_id(int item_id) {
                this.item_id = item_id;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
