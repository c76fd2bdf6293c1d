/*
 * Mutable bean describing a card: keys, a title and subtitle, an icon URL, an optional Integer
 * icon, and clickable and plus-icon flags, all filled through setters after construction. It does
 * not implement DiffEntity, so only equals and hashCode define sameness, and both read all eight
 * fields.
 */
package com.zalvinia.bernwelcome.presentation.common.model;

import java.util.Objects;

public class CardUiModel {
    private String mKey;
    private String mSubcategoryKey;
    private String mTitle;
    private String mSubtitle;
    private String mCategoryIconUrl;
    /**
     * Boxed so it can be null when no icon is set; equals compares it with Objects.equals, so two
     * null icons match.
     */
    private Integer mIcon;
    private boolean mIsClickable;
    private boolean mShowPlusIcon;

    public String getKey() {
        return mKey;
    }

    public void setKey(String key) {
        mKey = key;
    }

    public String getSubcategoryKey() {
        return mSubcategoryKey;
    }

    public void setSubcategoryKey(String subcategoryKey) {
        mSubcategoryKey = subcategoryKey;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public void setSubtitle(String subtitle) {
        mSubtitle = subtitle;
    }

    public String getCategoryIconUrl() {
        return mCategoryIconUrl;
    }

    public void setCategoryIconUrl(String categoryIconUrl) {
        mCategoryIconUrl = categoryIconUrl;
    }

    public Integer getIcon() {
        return mIcon;
    }

    public void setIcon(Integer icon) {
        mIcon = icon;
    }

    public boolean isClickable() {
        return mIsClickable;
    }

    public void setClickable(boolean clickable) {
        mIsClickable = clickable;
    }

    public boolean isShowPlusIcon() {
        return mShowPlusIcon;
    }

    public void setShowPlusIcon(boolean showPlusIcon) {
        mShowPlusIcon = showPlusIcon;
    }

    /**
     * Value equality over every field, with Objects.equals letting null strings and a null icon
     * equal each other; two cards that differ only in the plus-icon flag are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CardUiModel model = (CardUiModel) o;
        return mIsClickable == model.mIsClickable &&
                mShowPlusIcon == model.mShowPlusIcon &&
                Objects.equals(mKey, model.mKey) &&
                Objects.equals(mSubcategoryKey, model.mSubcategoryKey) &&
                Objects.equals(mTitle, model.mTitle) &&
                Objects.equals(mSubtitle, model.mSubtitle) &&
                Objects.equals(mCategoryIconUrl, model.mCategoryIconUrl) &&
                Objects.equals(mIcon, model.mIcon);
    }

    /**
     * Hashes the same eight fields that equals reads, so equal cards share a hash; since every
     * field has a setter, a card changed while it sits in a hash-based set or map stays filed
     * under its old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
                mKey,
                mSubcategoryKey,
                mTitle,
                mSubtitle,
                mCategoryIconUrl,
                mIcon,
                mIsClickable,
                mShowPlusIcon);
    }

    /**
     * Prints every field, and null strings appear inside the quotes, for example mTitle='null'.
     */
    @Override
    public String toString() {
        return "CardUiModel{" +
                "mKey='" + mKey + '\'' +
                ", mSubcategoryKey='" + mSubcategoryKey + '\'' +
                ", mTitle='" + mTitle + '\'' +
                ", mSubtitle='" + mSubtitle + '\'' +
                ", mCategoryIconUrl='" + mCategoryIconUrl + '\'' +
                ", mIcon=" + mIcon +
                ", mIsClickable=" + mIsClickable +
                ", mShowPlusIcon=" + mShowPlusIcon +
                '}';
    }
}
