package com.albeza.albeza_v2.event;

/** An event posted on the app's bus: its message type (2: the VIP expiry popup is due). */
public class MsgEvent {
    private final int messType;

    public MsgEvent(int messType) {
        this.messType = messType;
    }

    public int getMessType() {
        return messType;
    }
}
