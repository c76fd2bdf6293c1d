/*
 * Stands for the card shown when there are no tickets. Any two such models count as the same item,
 * and their contents match only when header visibility matches.
 */
package com.zalvinia.bernwelcome.presentation.bernticket.common.card.model;

import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;

import java.util.Objects;

public class TicketEmptyUiModel implements DiffEntity {
    private boolean mHeaderShow;

    public TicketEmptyUiModel(boolean headerShow) {
        mHeaderShow = headerShow;
    }

    public boolean isHeaderShow() {
        return mHeaderShow;
    }

    @Override
    public boolean areItemsTheSame(DiffEntity other) {
        return other instanceof TicketEmptyUiModel;
    }

    @Override
    public boolean areContentsTheSame(DiffEntity other) {
        // Header visibility is its only state, so a change to it alone makes the diff rebind the
        // card.
        return equals(other);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TicketEmptyUiModel that = (TicketEmptyUiModel) o;
        return mHeaderShow == that.mHeaderShow;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mHeaderShow);
    }
}
