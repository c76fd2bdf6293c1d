/*
 * Represents the single "add ticket" card in a diffed list: any two such models are the same item
 * with equal contents.
 */
package com.zalvinia.bernwelcome.presentation.bernticket.common.card.model;

import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;

public class TicketAddUiModel implements DiffEntity {
    @Override
    public boolean areItemsTheSame(DiffEntity other) {
        return other instanceof TicketAddUiModel;
    }

    @Override
    public boolean areContentsTheSame(DiffEntity other) {
        return true;
    }
}
