package com.albeza.albeza_v2.adapter;

/**
 * Holds the row listener type that BankRecipientAdapter keeps a field of (not the notice
 * presenter callback.notice.CardNoPrefix). Nothing calls through it, so it declares no method.
 */
public final class CardNoPrefix {
    private CardNoPrefix() {
    }

    public interface OnItemListener {
    }
}
