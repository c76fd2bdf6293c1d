/*
 * Holds one header row for a diffed list: a title, a disabled flag and an opaque uid, with the
 * DiffEntity checks built on value equality. The uid alone decides whether two headers are the
 * same row, and equals decides whether that row must be redrawn.
 */
package com.zalvinia.bernwelcome.presentation.common.model;

import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;

import java.util.Objects;

public class NLHeaderItemUiModel implements DiffEntity {

    private Object mUid;
    private String mTitle;
    private boolean mIsDisabled;

    @Override
    public boolean areItemsTheSame(DiffEntity another) {
        return another instanceof NLHeaderItemUiModel && Objects.equals(this.getUid(), ((NLHeaderItemUiModel) another).getUid());
    }

    @Override
    public boolean areContentsTheSame(DiffEntity another) {
        return this.equals(another);
    }

    public Object getUid() {
        return mUid;
    }

    public void setUid(Object uid) {
        this.mUid = uid;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public boolean isDisabled() {
        return mIsDisabled;
    }

    public void setDisabled(boolean disabled) {
        this.mIsDisabled = disabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NLHeaderItemUiModel that = (NLHeaderItemUiModel) o;
        return mIsDisabled == that.mIsDisabled &&
                Objects.equals(mUid, that.mUid) &&
                Objects.equals(mTitle, that.mTitle);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mUid, mTitle, mIsDisabled);
    }
}
