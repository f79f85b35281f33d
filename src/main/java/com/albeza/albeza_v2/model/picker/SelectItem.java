package com.albeza.albeza_v2.model.picker;

/** A choice of a picker: the text shown and the value sent. */
public class SelectItem {
    private final String text;
    private final String value;

    public SelectItem(String text, String value) {
        this.text = text;
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }
}
