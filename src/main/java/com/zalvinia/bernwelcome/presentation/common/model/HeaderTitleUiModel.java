/*
 * Diffable header with a title and subtitle fixed at construction. Any two title headers are the
 * same item, and contents change when either string changes.
 */
package com.zalvinia.bernwelcome.presentation.common.model;

import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;

import java.util.Objects;

public class HeaderTitleUiModel implements DiffEntity {
    private final String mTitle;
    private final String mSubtitle;

    public HeaderTitleUiModel(String title, String subtitle) {
        mTitle = title;
        mSubtitle = subtitle;
    }

    @Override
    public boolean areItemsTheSame(DiffEntity oldItem) {
        return oldItem instanceof HeaderTitleUiModel;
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HeaderTitleUiModel model = (HeaderTitleUiModel) o;
        // Objects.equals treats two null titles or two null subtitles as equal, so a header built
        // with nulls matches another built the same way.
        return Objects.equals(mTitle, model.mTitle) && Objects.equals(mSubtitle, model.mSubtitle);
    }

    /**
     * Mixes the same two fields that equals reads, keeping equal headers hash-equal.
     */
    @Override
    public int hashCode() {
        return Objects.hash(mTitle, mSubtitle);
    }
}
