/*
 * Immutable diffable item identified only by a numeric type. Two instances are the same item
 * exactly when their types match, and because equals checks that same single field, matching items
 * always have matching contents too.
 */
package com.zalvinia.bernwelcome.presentation.common.model;

import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;

import java.util.Objects;

public class ButtonMoreItemUiModel implements DiffEntity {
    private final long type;

    public ButtonMoreItemUiModel(long type) {
        this.type = type;
    }

    public long getType() {
        return type;
    }

    /**
     * Identity is the type value alone, so two buttons with type 3 count as one item even when
     * they are separate objects.
     */
    @Override
    public boolean areItemsTheSame(DiffEntity oldItem) {
        return oldItem instanceof ButtonMoreItemUiModel &&
                ((ButtonMoreItemUiModel) oldItem).getType() == getType();
    }

    @Override
    public boolean areContentsTheSame(DiffEntity oldItem) {
        return equals(oldItem);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ButtonMoreItemUiModel model = (ButtonMoreItemUiModel) o;
        return type == model.type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type);
    }
}
