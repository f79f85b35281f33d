/*
 * Holds one picker choice as four strings plus a selected flag, with a getter and a setter for
 * each. A list of these can therefore be built and have its selection toggled in place.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/** One choice of a wheel/list picker: its id, title, value, explanation and whether it is chosen. */
public class SettlePeriodBean implements Serializable {
    private String id;
    private String title;
    private String value;
    private String message;
    /**
     * Defaults to false; nothing here clears the other choices when this one is selected.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
