package com.albeza.common.lib.bean;

import java.io.Serializable;

/** One area of the province-city-district picker: its code and name. */
public class Cityinfo implements Serializable {
    private String id;
    private String city_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }
}
