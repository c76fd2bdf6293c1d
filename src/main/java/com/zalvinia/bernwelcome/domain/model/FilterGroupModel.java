/*
 * Mutable group of filter items with a key, a title, a sort order and a calendar flag, filled
 * through setters. The items list starts empty rather than null. Equality and hashing include the
 * list, so two groups match only when their items match one by one in the same order.
 */
package com.zalvinia.bernwelcome.domain.model;

import java.util.ArrayList;
import java.util.List;

public class FilterGroupModel {

    private String mKey;
    private String mTitle;
    private int mOrder;
    private boolean mIsCalendar;
    /**
     * Starts as an empty ArrayList, so getItems returns a usable list before any setItems call.
     * setItems can still replace it with null, and equals and hashCode handle that.
     */
    private List<FilterItemModel> mItems = new ArrayList<>();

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

    public int getOrder() {
        return mOrder;
    }

    public void setOrder(int order) {
        mOrder = order;
    }

    /**
     * Returns the live list, so adding items to it changes this group's equality and hash.
     */
    public List<FilterItemModel> getItems() {
        return mItems;
    }

    public void setItems(List<FilterItemModel> items) {
        mItems = items;
    }

    public boolean isCalendar() {
        return mIsCalendar;
    }

    public void setCalendar(boolean calendar) {
        mIsCalendar = calendar;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FilterGroupModel that = (FilterGroupModel) o;

        if (mOrder != that.mOrder) return false;
        if (mIsCalendar != that.mIsCalendar) return false;
        if (mKey != null ? !mKey.equals(that.mKey) : that.mKey != null) return false;
        if (mTitle != null ? !mTitle.equals(that.mTitle) : that.mTitle != null) return false;
        // Compares the lists element by element in order using FilterItemModel.equals; two null
        // lists also count as equal.
        return mItems != null ? mItems.equals(that.mItems) : that.mItems == null;
    }

    @Override
    public int hashCode() {
        int result = mKey != null ? mKey.hashCode() : 0;
        result = 31 * result + (mTitle != null ? mTitle.hashCode() : 0);
        result = 31 * result + mOrder;
        result = 31 * result + (mItems != null ? mItems.hashCode() : 0);
        result = 31 * result + (mIsCalendar ? 1 : 0);
        return result;
    }
}
