/*
 * Diffable header wrapping a list of slider items. Any two slider headers are the same item, and
 * contents differ when the lists differ.
 */
package com.zalvinia.bernwelcome.presentation.common.model;

import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;

import java.util.List;
import java.util.Objects;

public class HeaderSliderUiModel implements DiffEntity {
    private final List<SliderItemUiModel> mSliderItems;

    public HeaderSliderUiModel(List<SliderItemUiModel> sliderItems) {
        mSliderItems = sliderItems;
    }

    @Override
    public boolean areItemsTheSame(DiffEntity oldItem) {
        return oldItem instanceof HeaderSliderUiModel;
    }

    @Override
    public boolean areContentsTheSame(DiffEntity oldItem) {
        return equals(oldItem);
    }

    public List<SliderItemUiModel> getSliderItems() {
        return mSliderItems;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HeaderSliderUiModel model = (HeaderSliderUiModel) o;
        // List.equals compares SliderItemUiModel entries in order using their own equals, so
        // reordered slides count as a change, and so does an empty list compared against a null
        // one.
        return Objects.equals(mSliderItems, model.mSliderItems);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mSliderItems);
    }
}
