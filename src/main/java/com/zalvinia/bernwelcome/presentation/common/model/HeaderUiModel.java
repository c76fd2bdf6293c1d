/*
 * Diffable header combining a title, subtitle, slider items, search link and an optional bottom
 * padding, all passed to a constructor. The four-argument constructor leaves the padding null, and
 * equals and hashCode treat null as distinct from any number. Identity is by type only, so a
 * change to any field surfaces as a content change through the hand-written null-aware equals.
 */
package com.zalvinia.bernwelcome.presentation.common.model;

import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;

import java.util.List;

public class HeaderUiModel implements DiffEntity {
    private final String mTitle;
    private final String mSubtitle;
    private final List<SliderItemUiModel> mSliderItems;
    private final String mSearchLink;
    /**
     * Left null by the four-argument constructor, so callers of getBottomPadding must handle null.
     */
    private Integer mBottomPadding;

    public HeaderUiModel(String title, String subtitle, List<SliderItemUiModel> sliderItems, String searchLink) {
        mTitle = title;
        mSubtitle = subtitle;
        mSliderItems = sliderItems;
        mSearchLink = searchLink;
    }

    public HeaderUiModel(
            String title,
            String subtitle,
            List<SliderItemUiModel> sliderItems,
            String searchLink,
            Integer bottomPadding) {

        mTitle = title;
        mSubtitle = subtitle;
        mSliderItems = sliderItems;
        mSearchLink = searchLink;
        mBottomPadding = bottomPadding;
    }

    @Override
    public boolean areItemsTheSame(DiffEntity oldItem) {
        // Reports a match against any other header entity.
        return oldItem instanceof HeaderUiModel;
    }

    @Override
    public boolean areContentsTheSame(DiffEntity oldItem) {
        return equals(oldItem);
    }

    public String getTitle() {
        return mTitle;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public List<SliderItemUiModel> getSliderItems() {
        return mSliderItems;
    }

    public String getSearchLink() {
        return mSearchLink;
    }

    public Integer getBottomPadding() {
        return mBottomPadding;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HeaderUiModel that = (HeaderUiModel) o;

        // Each field check treats null as equal only to null and otherwise delegates to the
        // field's own equals, returning false at the first mismatch.
        if (mTitle != null ? !mTitle.equals(that.mTitle) : that.mTitle != null) return false;
        if (mSubtitle != null ? !mSubtitle.equals(that.mSubtitle) : that.mSubtitle != null)
            return false;
        if (mSliderItems != null ?
                !mSliderItems.equals(that.mSliderItems)
                : that.mSliderItems != null) {
            return false;
        }
        if (mSearchLink != null ? !mSearchLink.equals(that.mSearchLink) : that.mSearchLink != null)
            return false;
        // Integer.equals compares by value, so two separately boxed paddings of 8 still match.
        return mBottomPadding != null ?
                mBottomPadding.equals(that.mBottomPadding)
                : that.mBottomPadding == null;
    }

    @Override
    public int hashCode() {
        // Folds the fields in equals order, multiplying by 31 and using 0 for null. With only a
        // bottom padding of 8 set, every step stays 0 until the last, which gives 8.
        int result = mTitle != null ? mTitle.hashCode() : 0;
        result = 31 * result + (mSubtitle != null ? mSubtitle.hashCode() : 0);
        result = 31 * result + (mSliderItems != null ? mSliderItems.hashCode() : 0);
        result = 31 * result + (mSearchLink != null ? mSearchLink.hashCode() : 0);
        result = 31 * result + (mBottomPadding != null ? mBottomPadding.hashCode() : 0);
        return result;
    }
}
