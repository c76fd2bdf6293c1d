/*
 * A field-less spacer entry: any two instances count as the same row with the same contents, so a
 * diff never redraws it.
 */
package com.zalvinia.bernwelcome.presentation.common.model;

import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;

public class OffsetUiModel implements DiffEntity {

    @Override
    public boolean areItemsTheSame(DiffEntity another) {
        return another instanceof OffsetUiModel;
    }

    @Override
    public boolean areContentsTheSame(DiffEntity another) {
        return true;
    }
}
