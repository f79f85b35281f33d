/*
 * Gathers everything a share action needs in one constructor call. There are no setters, so a new
 * bean is built for each share.
 */
package com.albeza.albeza_v2.bean;

/** A web page to share: its link, title, text and picture, and the share request's id. */
public class ShareWebPageBean {
    /**
     * Identifies the share request; it is stored as given and never generated here.
     */
    private String transaction;
    private String title;
    private String content;
    private String imageUrl;
    private String webpageUrl;

    public ShareWebPageBean(String transaction, String title, String content, String imageUrl, String webpageUrl) {
        this.transaction = transaction;
        this.title = title;
        this.content = content;
        this.imageUrl = imageUrl;
        this.webpageUrl = webpageUrl;
    }

    public String getTransaction() {
        return transaction;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getWebpageUrl() {
        return webpageUrl;
    }
}
