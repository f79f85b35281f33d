/*
 * Carries a body with a name string, a click flag and a local list-display switch, plus an empty
 * data object, on top of JsonHeader.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

//银行通道，自动审核的店铺名称、及信息非空校验开关返回
public class MerYxMerNameAndOffInfo extends JsonHeader implements Serializable {


    /**
     * body : {"ushareName":"11111111","isClick":1}
     * data : {}
     */

    private Body body;
    private Data data;

    public Body getBody() {
        return body;
    }

    public Data getData() {
        return data;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Body implements Serializable {
        /**
         * ushareName : 11111111
         * isClick : 1
         */

        private String ushareName = "";
        /**
         * Kept as a string even though the sample shows the number 1, so comparisons must use
         * string equality against "1"; a value that is never set reads as "".
         */
        private String isClick = "";
        //判断是否展示悦刷的列表
        private boolean showMerList = false;

        public String getUshareName() {
            return ushareName;
        }

        public String getIsClick() {
            return isClick;
        }

        public void setUshareName(String ushareName) {
            this.ushareName = ushareName;
        }

        public void setIsClick(String isClick) {
            this.isClick = isClick;
        }

        /**
         * showMerList is absent from the JSON sample above, so it stays false unless set
         * explicitly through setShowMerList.
         */
        public boolean isShowMerList() {
            return showMerList;
        }

        public void setShowMerList(boolean showMerList) {
            this.showMerList = showMerList;
        }
    }

    public static class Data implements Serializable {
    }
}
