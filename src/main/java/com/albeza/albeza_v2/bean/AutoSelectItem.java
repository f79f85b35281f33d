package com.albeza.albeza_v2.bean;

/** A choice of a filter group: the name shown and the value sent ("" for all). */
public class AutoSelectItem {
    private final String name;
    private final String value;

    public AutoSelectItem(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
