package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** Whether the merchant may bind a new card, and whether a company account is offered. */
public class CheckBindCardInfo implements Serializable {

    public static class DataBean implements Serializable {
        /** "1" when a company account may be bound, else "0". */
        private String canPublicCard;

        public String getCanPublicCard() {
            return canPublicCard;
        }
    }
}
