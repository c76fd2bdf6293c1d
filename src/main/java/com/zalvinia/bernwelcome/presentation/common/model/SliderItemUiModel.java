/*
 * Holds one slider card, keyed by a numeric id and carrying an order, texts, image URLs and layout
 * flags, and answers the DiffEntity checks for it. The id decides identity, and equals over all
 * eight fields decides whether the card's contents changed.
 */
package com.zalvinia.bernwelcome.presentation.common.model;

import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;

import java.util.Objects;

public class SliderItemUiModel implements DiffEntity {

    /**
     * A primitive long that starts at 0, so cards whose id was never set all share id 0 and count
     * as the same item as each other.
     */
    private long mId;
    private int mOrder;
    private String mLink;
    private String mTitle;
    private String mButtonUrl;
    private String mBackgroundUrl;
    private boolean mShouldShowMap;
    private boolean mIsFullWidth;

    @Override
    public boolean areItemsTheSame(DiffEntity another) {
        if (!(another instanceof SliderItemUiModel)) return false;
        return ((SliderItemUiModel) another).getId() == this.getId();
    }

    @Override
    public boolean areContentsTheSame(DiffEntity another) {
        return this.equals(another);
    }

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        this.mId = id;
    }

    public int getOrder() {
        return mOrder;
    }

    public void setOrder(int order) {
        this.mOrder = order;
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

    public String getButtonUrl() {
        return mButtonUrl;
    }

    public void setButtonUrl(String buttonUrl) {
        this.mButtonUrl = buttonUrl;
    }

    public String getBackgroundUrl() {
        return mBackgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.mBackgroundUrl = backgroundUrl;
    }

    public boolean isShouldShowMap() {
        return mShouldShowMap;
    }

    public void setShouldShowMap(boolean shouldShowMap) {
        this.mShouldShowMap = shouldShowMap;
    }

    public boolean isFullWidth() {
        return mIsFullWidth;
    }

    public void setFullWidth(boolean fullWidth) {
        mIsFullWidth = fullWidth;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SliderItemUiModel that = (SliderItemUiModel) o;
        return mId == that.mId &&
                mOrder == that.mOrder &&
                mShouldShowMap == that.mShouldShowMap &&
                mIsFullWidth == that.mIsFullWidth &&
                Objects.equals(mLink, that.mLink) &&
                Objects.equals(mTitle, that.mTitle) &&
                Objects.equals(mButtonUrl, that.mButtonUrl) &&
                Objects.equals(mBackgroundUrl, that.mBackgroundUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mId, mOrder, mLink, mTitle, mButtonUrl, mBackgroundUrl, mShouldShowMap, mIsFullWidth);
    }
}
