/*
 * Diffable header holding a single search link. Every instance counts as the same item, so only
 * the link decides whether contents changed.
 */
package com.zalvinia.bernwelcome.presentation.common.model;

import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;

import java.util.Objects;

public class HeaderSearchUiModel implements DiffEntity {
    private final String mSearchLink;

    public HeaderSearchUiModel(String searchLink) {
        mSearchLink = searchLink;
    }

    /**
     * Having no id, it matches any old search header, so a link change shows up as a content
     * change rather than as a new item.
     */
    @Override
    public boolean areItemsTheSame(DiffEntity oldItem) {
        return oldItem instanceof HeaderSearchUiModel;
    }

    @Override
    public boolean areContentsTheSame(DiffEntity oldItem) {
        return equals(oldItem);
    }

    public String getSearchLink() {
        return mSearchLink;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HeaderSearchUiModel model = (HeaderSearchUiModel) o;
        return Objects.equals(mSearchLink, model.mSearchLink);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mSearchLink);
    }
}
