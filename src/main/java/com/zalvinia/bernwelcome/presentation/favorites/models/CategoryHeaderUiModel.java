/*
 * Describes a header row in the favorites list for a diff-based adapter. Two headers count as the
 * same item when their uids are equal. They have the same contents only when both uid and title
 * match under equals.
 */
package com.zalvinia.bernwelcome.presentation.favorites.models;

import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;

import java.util.Objects;

public class CategoryHeaderUiModel implements DiffEntity {

    private Object mUid;
    private String mTitle;

    public CategoryHeaderUiModel(Object uid, String title) {
        mUid = uid;
        mTitle = title;
    }

    @Override
    public boolean areItemsTheSame(DiffEntity newItem) {
        // Objects.equals treats two null uids as equal, so two headers that both lack a uid count
        // as the same item.
        return newItem instanceof CategoryHeaderUiModel &&
                Objects.equals(getUid(), ((CategoryHeaderUiModel) newItem).getUid());
    }

    @Override
    public boolean areContentsTheSame(DiffEntity newItem) {
        return this.equals(newItem);
    }

    public Object getUid() {
        return mUid;
    }

    public String getTitle() {
        return mTitle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CategoryHeaderUiModel that = (CategoryHeaderUiModel) o;

        // equals and hashCode both cover exactly uid and title, which keeps them consistent.
        // Because equals compares getClass, a subclass instance never equals this class.
        if (mUid != null ? !mUid.equals(that.mUid) : that.mUid != null) return false;
        return mTitle != null ? mTitle.equals(that.mTitle) : that.mTitle == null;
    }

    @Override
    public int hashCode() {
        // The usual 31-multiplier combination; for example, a null uid and a null title hash to 0.
        int result = mUid != null ? mUid.hashCode() : 0;
        result = 31 * result + (mTitle != null ? mTitle.hashCode() : 0);
        return result;
    }
}
