package com.albeza.albeza_v2.bean;

/** A menu grid entry: its name, its icon (a resource id) and whether it wears the "new" mark. */
public class ShopInfo {
    private final String name;
    private final int img;
    private boolean showNew;

    public ShopInfo(String name, int img) {
        this.name = name;
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public int getImg() {
        return img;
    }

    public boolean isShowNew() {
        return showNew;
    }
}
