/*
 * Stateless list entry with no fields: every instance equals every other and matches as the same
 * item, so its contents never change between two lists.
 */
package com.zalvinia.bernwelcome.presentation.poidetails.model;

import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;

public class HoursTopWrapperItemUiModel implements DiffEntity {

    @Override
    public boolean areItemsTheSame(DiffEntity oldItem) {
        return oldItem instanceof HoursTopWrapperItemUiModel;
    }

    @Override
    public boolean areContentsTheSame(DiffEntity oldItem) {
        return equals(oldItem);
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        return o instanceof HoursTopWrapperItemUiModel;
    }

    @Override
    public int hashCode() {
        // Same constant for every instance, which keeps hashCode consistent with equals.
        return HoursTopWrapperItemUiModel.class.hashCode();
    }
}
