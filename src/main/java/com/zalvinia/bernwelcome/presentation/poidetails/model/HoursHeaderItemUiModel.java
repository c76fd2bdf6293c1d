/*
 * Immutable list entry holding a collapsed flag and a nullable open flag. Every instance matches
 * every other as the same item, so toggling either flag shows up as a content change found through
 * equals.
 */
package com.zalvinia.bernwelcome.presentation.poidetails.model;

import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;

import java.util.Objects;

public class HoursHeaderItemUiModel implements DiffEntity {

    private final boolean isCollapsed;
    /**
     * Boxed so it can be null as well as true or false; equals and hashCode through Objects both
     * treat null as a value of its own.
     */
    private final Boolean poiIsOpen;

    public HoursHeaderItemUiModel(boolean isCollapsed, Boolean poiIsOpen) {
        this.isCollapsed = isCollapsed;
        this.poiIsOpen = poiIsOpen;
    }

    public boolean isCollapsed() {
        return isCollapsed;
    }

    public Boolean getPoiIsOpen() {
        return poiIsOpen;
    }

    @Override
    public boolean areItemsTheSame(DiffEntity oldItem) {
        return oldItem instanceof HoursHeaderItemUiModel;
    }

    @Override
    public boolean areContentsTheSame(DiffEntity oldItem) {
        return equals(oldItem);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HoursHeaderItemUiModel that = (HoursHeaderItemUiModel) o;

        if (isCollapsed != that.isCollapsed) return false;
        return Objects.equals(poiIsOpen, that.poiIsOpen);

    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the primitive flag, so the hash covers both fields and stays
        // consistent with equals.
        return Objects.hash(isCollapsed, poiIsOpen);
    }
}
