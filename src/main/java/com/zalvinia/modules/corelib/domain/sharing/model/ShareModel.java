package com.zalvinia.modules.corelib.domain.sharing.model;

/**
 * What the share service returns for a shared item: title, image and url.
 */
public class ShareModel {

    private String mTitle;
    private String mImage;
    private String mUrl;

    public ShareModel() {
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getImage() {
        return mImage;
    }

    public void setImage(String image) {
        mImage = image;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }
}
