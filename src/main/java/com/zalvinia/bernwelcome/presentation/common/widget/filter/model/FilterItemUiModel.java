/*
 * Mutable row model whose equals and hashCode cover all five fields, so any difference in key,
 * parent, title, checked or enabled makes two items unequal.
 */
package com.zalvinia.bernwelcome.presentation.common.widget.filter.model;

import java.util.Objects;

/**
 * One row of a filter group page. The "all" row has a null key and the group key as parent.
 */
public class FilterItemUiModel {

    private String mKey;
    /**
     * Links the row to its group. For the "all" row it holds the group key.
     */
    private String mParentKey;
    private String mTitle;
    /**
     * Both flags start false, so a new item is unchecked and disabled until they are set.
     */
    private boolean mChecked;
    private boolean mEnabled;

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

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FilterItemUiModel that = (FilterItemUiModel) o;
        // Compares the checked flag too, so the same row before and after a toggle counts as
        // different.
        return mChecked == that.mChecked
                && mEnabled == that.mEnabled
                && Objects.equals(mKey, that.mKey)
                && Objects.equals(mParentKey, that.mParentKey)
                && Objects.equals(mTitle, that.mTitle);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields as equals. Changing a field after the item is in a hash set
        // or map changes its hash.
        return Objects.hash(mKey, mParentKey, mTitle, mChecked, mEnabled);
    }
}
