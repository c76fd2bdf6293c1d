/*
 * Holds the diffable content items for an overview screen and compares by that list's contents, so
 * two models holding equal lists are equal and hash alike.
 */
package com.zalvinia.bernwelcome.presentation.overview.model;

import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;

import java.util.List;

public class OverviewUiModel {
    private final List<DiffEntity> mContentItems;

    public OverviewUiModel(List<DiffEntity> contentItems) {
        mContentItems = contentItems;
    }

    public List<DiffEntity> getContentItems() {
        return mContentItems;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final OverviewUiModel that = (OverviewUiModel) o;

        // A null list only equals another null list; otherwise List.equals compares the elements
        // pairwise in order.
        return mContentItems != null ? mContentItems.equals(that.mContentItems) : that.mContentItems == null;
    }

    @Override
    public int hashCode() {
        return mContentItems != null ? mContentItems.hashCode() : 0;
    }
}
