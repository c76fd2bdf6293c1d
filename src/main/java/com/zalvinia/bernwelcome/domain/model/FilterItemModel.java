/*
 * Mutable filter entry with its own key, a parent key, a title and a sort order, filled through
 * setters. Equality and hashing cover all four fields and treat null on both sides as a match.
 * FilterGroupModel's list comparison depends on this equality.
 */
package com.zalvinia.bernwelcome.domain.model;

public class FilterItemModel {

    private String mKey;
    /**
     * Refers to a parent only by its key string; nothing here checks that such a parent exists.
     */
    private String mParentKey;
    private String mTitle;
    private int mOrder;

    public String getKey() {
        return mKey;
    }

    public void setKey(String key) {
        mKey = key;
    }

    public String getParentKey() {
        return mParentKey;
    }

    public void setParentKey(String parentKey) {
        mParentKey = parentKey;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public int getOrder() {
        return mOrder;
    }

    public void setOrder(int order) {
        mOrder = order;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FilterItemModel that = (FilterItemModel) o;

        if (mOrder != that.mOrder) return false;
        if (mKey != null ? !mKey.equals(that.mKey) : that.mKey != null) return false;
        if (mParentKey != null ? !mParentKey.equals(that.mParentKey) : that.mParentKey != null)
            return false;
        return mTitle != null ? mTitle.equals(that.mTitle) : that.mTitle == null;
    }

    /**
     * Hashes the same four fields that equals compares, so equal items hash alike; a null string
     * adds 0.
     */
    @Override
    public int hashCode() {
        int result = mKey != null ? mKey.hashCode() : 0;
        result = 31 * result + (mParentKey != null ? mParentKey.hashCode() : 0);
        result = 31 * result + (mTitle != null ? mTitle.hashCode() : 0);
        result = 31 * result + mOrder;
        return result;
    }

}
