package com.albeza.albeza_v2.bean;

/** One choice of a filter: the label shown and the code sent. */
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
