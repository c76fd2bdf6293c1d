/*
 * Holds one main list row, with link, title, icon URL and several display flags, and answers the
 * DiffEntity questions for it. Row identity comes from the uid, while a change to any of the eight
 * fields makes equals false and so marks the row's contents as changed.
 */
package com.zalvinia.bernwelcome.presentation.common.model;

import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;

import java.util.Objects;

public class NLMainItemUiModel implements DiffEntity {

    private Object mUid;
    private String mLink;
    private String mTitle;
    private String mIconUrl;
    private boolean mUseIconOffset;
    private boolean mIsOpenable;
    private boolean mIsOpened;
    private boolean mIsDisabled;

    @Override
    public boolean areItemsTheSame(DiffEntity another) {
        return another instanceof NLMainItemUiModel && Objects.equals(this.getUid(), ((NLMainItemUiModel) another).getUid());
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

    public String getLink() {
        return mLink;
    }

    public void setLink(String link) {
        this.mLink = link;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public String getIconUrl() {
        return mIconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.mIconUrl = iconUrl;
    }

    public boolean isUseIconOffset() {
        return mUseIconOffset;
    }

    public void setUseIconOffset(boolean useIconOffset) {
        this.mUseIconOffset = useIconOffset;
    }

    public boolean isOpenable() {
        return mIsOpenable;
    }

    public void setOpenable(boolean openable) {
        this.mIsOpenable = openable;
    }

    public boolean isOpened() {
        return mIsOpened;
    }

    public void setOpened(boolean isOpened) {
        this.mIsOpened = isOpened;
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
        NLMainItemUiModel that = (NLMainItemUiModel) o;
        return mUseIconOffset == that.mUseIconOffset &&
                mIsOpenable == that.mIsOpenable &&
                mIsOpened == that.mIsOpened &&
                mIsDisabled == that.mIsDisabled &&
                Objects.equals(mUid, that.mUid) &&
                Objects.equals(mLink, that.mLink) &&
                Objects.equals(mTitle, that.mTitle) &&
                Objects.equals(mIconUrl, that.mIconUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mUid, mLink, mTitle, mIconUrl, mUseIconOffset, mIsOpenable, mIsOpened, mIsDisabled);
    }
}
