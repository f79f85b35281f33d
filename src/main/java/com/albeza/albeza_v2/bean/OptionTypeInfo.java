package com.albeza.albeza_v2.bean;

/** One choice of an option list: its key, its text, a display name and whether it is chosen. */
public class OptionTypeInfo {
    private final String key;
    private final String value;
    private final String name;
    private final boolean selected;

    public OptionTypeInfo(String key, String value, String name, boolean selected) {
        this.key = key;
        this.value = value;
        this.name = name;
        this.selected = selected;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }
}
