/*
 * Stateless list entry that carries no data: any two instances are the same item with the same
 * contents, so a diff never sees it change.
 */
package com.zalvinia.bernwelcome.presentation.poidetails.model;

import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;

public class HoursFooterItemUiModel implements DiffEntity {

    @Override
    public boolean areItemsTheSame(DiffEntity oldItem) {
        return oldItem instanceof HoursFooterItemUiModel;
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
        return o instanceof HoursFooterItemUiModel;
    }

    @Override
    public int hashCode() {
        // Constant per class, which keeps hashCode consistent with equals treating all instances
        // as equal.
        return HoursFooterItemUiModel.class.hashCode();
    }
}
