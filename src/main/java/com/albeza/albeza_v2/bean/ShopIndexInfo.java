/*
 * Holds the display data for one entry of a screen's list or grid: an icon resource number, a
 * count, a name with its code, two flag booleans and several text fields. Each field is read and
 * written only through its own getter and setter, and fields a screen does not use keep their
 * initial values.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**

 各种类型都适用

 */

public class ShopIndexInfo implements Serializable{
    // 列表的图标
    private int img=-1;
    // 列表图标后面的数字
    private int countNumber=0;
    // 小项目的名字
    private String name="";
    // 名字标识码
    private String nameCode="";
    // 首页活动是否显示new图标
    private boolean isShowNew=false;
    //消息提醒是否显示小红点
    private boolean isShowRedPoint=false;
    //运营中心首页 内容图标
    private String btnIcon="";
    //运营中心首页 连接
    private String btnLink="";
    //运营中心首页 按钮名称
    private String btnName="";
    //运营中心首页 是否显示"总笔数"、"总金额"
    private String isShowTop="0";
    //运营中心首页 内容信息
    private String content="";
    //商户信息首页 内容信息
    private String iconImgUrl="";
    //运营中心我的信息 内容信息的名称
    private String showType="";

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public String getIconImgUrl() {
        return iconImgUrl;
    }

    public void setIconImgUrl(String iconImgUrl) {
        this.iconImgUrl = iconImgUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns a String that starts as "0", not a boolean, so callers compare text.
     * setIsShowTop(null) makes it null.
     */
    public String getIsShowTop() {
        return isShowTop;
    }

    public void setIsShowTop(String isShowTop) {
        this.isShowTop = isShowTop;
    }

    public String getBtnIcon() {
        return btnIcon;
    }

    public void setBtnIcon(String btnIcon) {
        this.btnIcon = btnIcon;
    }

    public String getBtnLink() {
        return btnLink;
    }

    public void setBtnLink(String btnLink) {
        this.btnLink = btnLink;
    }

    public String getBtnName() {
        return btnName;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    /**
     * The getter and setter name the JavaBeans property showRedPoint, not isShowRedPoint. Tools
     * that go by bean properties see that name, while the field keeps the is prefix.
     */
    public boolean isShowRedPoint() {
        return isShowRedPoint;
    }

    public void setShowRedPoint(boolean showRedPoint) {
        isShowRedPoint = showRedPoint;
    }

    /**
     * Same naming split as showRedPoint: the bean property is showNew, while the field is
     * isShowNew.
     */
    public boolean isShowNew() {
        return isShowNew;
    }

    public void setShowNew(boolean showNew) {
        isShowNew = showNew;
    }

    public String getNameCode() {
        return nameCode;
    }

    public void setNameCode(String nameCode) {
        this.nameCode = nameCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCountNumber() {
        return countNumber;
    }

    public void setCountNumber(int countNumber) {
        this.countNumber = countNumber;
    }

    /**
     * Keeps every initializer: img -1, countNumber 0, both flags false and every String ""
     * (isShowTop "0").
     */
    public ShopIndexInfo() {
    }

    /**
     * Returns -1 when neither setImg nor the three-argument constructor supplied an icon.
     */
    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    /**
     * Sets only img, name and nameCode. Every other field keeps its initializer, so countNumber
     * stays 0 and both flags stay false.
     */
    public ShopIndexInfo(int img, String name, String nameCode) {
        this.img = img;
        this.name = name;
        this.nameCode = nameCode;
    }
}
