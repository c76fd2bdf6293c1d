/*
 * Immutable bundle of a title, URL and image path to be shared, compared by all three values with
 * nulls allowed.
 */
package com.zalvinia.bernwelcome.domain.model;

import java.util.Objects;

public class ShareModel {

    private final String mTitle;

    private final String mUrl;

    private final String mImagePath;

    public ShareModel(String title, String url, String imagePath) {
        mTitle = title;
        mUrl = url;
        mImagePath = imagePath;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getImagePath() {
        return mImagePath;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ShareModel that = (ShareModel) o;
        // Objects.equals treats two null fields as equal, so models with only a title and no URL
        // or image still compare by title.
        return Objects.equals(mTitle, that.mTitle) &&
                Objects.equals(mUrl, that.mUrl) &&
                Objects.equals(mImagePath, that.mImagePath);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mTitle, mUrl, mImagePath);
    }
}
