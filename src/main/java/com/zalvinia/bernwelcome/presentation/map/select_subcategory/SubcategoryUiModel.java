/*
 * Row model for the subcategory list that also tells the diff wrapper how to compare rows. Two
 * rows are the same item when their keys match. They have the same contents when all four fields
 * are equal.
 */
package com.zalvinia.bernwelcome.presentation.map.select_subcategory;

import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;

import java.util.Objects;

public class SubcategoryUiModel implements DiffEntity {

    private String mKey;
    private String mSubcategoryKey;
    private String mTitle;
    private String mBadge;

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

    public String getBadge() {
        return mBadge;
    }

    public void setBadge(String badge) {
        mBadge = badge;
    }

    /**
     * Identity uses the key only, so a row whose title or badge changes counts as the same item
     * with new contents. The key of this object must be non-null for the comparison.
     */
    @Override
    public boolean areItemsTheSame(DiffEntity item) {
        return item instanceof SubcategoryUiModel &&
                ((SubcategoryUiModel) item).getKey().equals(this.getKey());
    }

    /**
     * Delegates to equals, which compares key, subcategory key, title and badge; for example, a
     * badge going from "3" to "4" makes the contents differ.
     */
    @Override
    public boolean areContentsTheSame(DiffEntity item) {
        return equals(item);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SubcategoryUiModel that = (SubcategoryUiModel) o;
        return Objects.equals(mKey, that.mKey) &&
                Objects.equals(mSubcategoryKey, that.mSubcategoryKey) &&
                Objects.equals(mTitle, that.mTitle) &&
                Objects.equals(mBadge, that.mBadge);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mKey, mSubcategoryKey, mTitle, mBadge);
    }

}
