/*
 * Stateless diffable marker. Any two instances are the same item, but because equals is inherited
 * from Object, their contents match only when they are the same instance.
 */
package com.zalvinia.bernwelcome.presentation.common.model;

import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;

public class EventMoreUiModel implements DiffEntity {
    @Override
    public boolean areItemsTheSame(DiffEntity oldItem) {
        return oldItem instanceof EventMoreUiModel;
    }

    @Override
    public boolean areContentsTheSame(DiffEntity oldItem) {
        return equals(oldItem);
    }
}
