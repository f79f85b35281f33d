package com.albeza.albeza_v2.bean;

/** An option of a drop-down: the key sent, the label shown, a short label, and whether it starts chosen. */
public class OptionTypeInfo {
    private final String key;
    private final String value;
    private final String shortName;
    private final boolean selected;

    public OptionTypeInfo(String key, String value, String shortName, boolean selected) {
        this.key = key;
        this.value = value;
        this.shortName = shortName;
        this.selected = selected;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }
}
