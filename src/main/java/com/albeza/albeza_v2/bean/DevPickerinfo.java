package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** One choice of an options picker: the name shown and the value kept. */
public class DevPickerinfo implements Serializable {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
