/*
 * Mutable holder of a group key, a title and its item list. Two groups are equal only when all
 * three fields match.
 */
package com.zalvinia.bernwelcome.presentation.common.widget.filter.model;

import java.util.List;
import java.util.Objects;

/**
 * A filter page listing the items of one group; the title is the page's tab title.
 */
public class FilterGroupUiModel {

    private String mKey;
    private String mTitle;
    /**
     * Stored as given, without a copy.
     */
    private List<FilterItemUiModel> mItems;

    public String getKey() {
        return mKey;
    }

    public void setKey(String key) {
        mKey = key;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public List<FilterItemUiModel> getItems() {
        return mItems;
    }

    public void setItems(List<FilterItemUiModel> items) {
        mItems = items;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FilterGroupUiModel that = (FilterGroupUiModel) o;
        // The item lists are compared element by element and in order: the same items in another
        // order make the groups unequal.
        return Objects.equals(mKey, that.mKey)
                && Objects.equals(mTitle, that.mTitle)
                && Objects.equals(mItems, that.mItems);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mKey, mTitle, mItems);
    }
}
