package com.albeza.common.lib.bean;

import java.io.Serializable;

/** One area of the area picker: a province, city or district, by id and name. */
public class Cityinfo implements Serializable {
    private String id;
    private String city_name;

    public Cityinfo() {
    }

    public Cityinfo(String id, String city_name) {
        this.id = id;
        this.city_name = city_name;
    }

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
