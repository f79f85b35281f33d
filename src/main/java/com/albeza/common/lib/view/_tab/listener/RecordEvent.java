package com.albeza.common.lib.view._tab.listener;

import java.util.Map;

/** A records filter change: event is the tab it belongs to ("0" transactions, "1" settlements). */
public class RecordEvent {
    private String event;
    private Map<Object, String> dataMap;

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public Map<Object, String> getDataMap() {
        return dataMap;
    }

    public void setDataMap(Map<Object, String> dataMap) {
        this.dataMap = dataMap;
    }
}
