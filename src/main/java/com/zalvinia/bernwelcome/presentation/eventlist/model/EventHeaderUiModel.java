/*
 * Immutable list-row model for an event section header, whose identity is its title alone.
 */
package com.zalvinia.bernwelcome.presentation.eventlist.model;

import com.zalvinia.bernwelcome.presentation.common.model.BaseUiModel;
import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;

public class EventHeaderUiModel extends BaseUiModel {
    private final String mTitle;

    public EventHeaderUiModel(String title) {
        mTitle = title;
    }

    @Override
    public boolean areItemsTheSame(DiffEntity entity) {
        // Two headers count as the same row only when their titles are equal, and two null titles
        // also match. For example, "Today" against "Today" is the same row, while "Today" against
        // "Tomorrow" is a different row.
        return equals(entity);
    }

    @Override
    public boolean areContentsTheSame(DiffEntity entity) {
        // Always true, because the title is the only content and areItemsTheSame has already
        // compared it.
        return true;
    }

    public String getTitle() {
        return mTitle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EventHeaderUiModel model = (EventHeaderUiModel) o;

        return mTitle != null ? mTitle.equals(model.mTitle) : model.mTitle == null;
    }

    @Override
    public int hashCode() {
        return mTitle != null ? mTitle.hashCode() : 0;
    }
}
