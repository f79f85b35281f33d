package com.albeza.common.lib.bean;

import java.io.Serializable;

/** One area of the area picker: a province, city or district, by id and name. */
public class Cityinfo implements Serializable {
    private final String id;
    private final String city_name;

    public Cityinfo(String id, String city_name) {
        this.id = id;
        this.city_name = city_name;
    }

    public String getId() {
        return id;
    }

    public String getCity_name() {
        return city_name;
    }
}
