/*
 * Holds a card-list response. It inherits JsonHeader and adds a BodyBean, whose CardListBean
 * entries each carry an account number and a bank name. It also adds a DataBean that declares no
 * fields.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class UnionMerchantInfoRsBean extends JsonHeader implements Serializable {

    /**
     * Both body and data stay null until their setters run.
     */
    private BodyBean body;
    private DataBean data;

    public BodyBean getBody() {
        return body;
    }

    public DataBean getData() {
        return data;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declares no fields, so an instance carries no values of its own.
     */
    public static class DataBean implements Serializable{

    }

    public static class BodyBean implements Serializable{
        //返回的卡信息列表
        private List<CardListBean> cardList;
        //卡列表提示
        private String cardListTips="";

        /**
         * Returns null, not an empty list, until setCardList is called, so callers must check
         * before iterating.
         */
        public List<CardListBean> getCardList() {
            return cardList;
        }

        /**
         * Starts as "" rather than null, unlike cardList.
         */
        public String getCardListTips() {
            return cardListTips;
        }

        public void setCardList(List<CardListBean> cardList) {
            this.cardList = cardList;
        }

        public void setCardListTips(String cardListTips) {
            this.cardListTips = cardListTips;
        }

        public static class CardListBean implements Serializable{
            private String acctNo;
            private String bankNm;

            public String getAcctNo() {
                return acctNo;
            }

            public String getBankNm() {
                return bankNm;
            }

            public void setAcctNo(String acctNo) {
                this.acctNo = acctNo;
            }

            public void setBankNm(String bankNm) {
                this.bankNm = bankNm;
            }
        }
    }
}
