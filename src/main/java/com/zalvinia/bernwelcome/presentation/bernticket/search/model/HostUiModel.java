/*
 * List item model for one host, holding an id and a name and built through create. For list
 * diffing, two items are the same entry when both are HostUiModel with equal ids, and they have
 * the same contents when equals holds between them.
 */
package com.zalvinia.bernwelcome.presentation.bernticket.search.model;

import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;

public abstract class HostUiModel implements DiffEntity {

    public static HostUiModel create(long id, String titleStr) {
        return new AutoValue_HostUiModel(id, titleStr);
    }

    public abstract long getId();

    public abstract String getName();

    @Override
    public boolean areItemsTheSame(DiffEntity other) {
        return other instanceof HostUiModel && ((HostUiModel) other).getId() == getId();
    }

    @Override
    public boolean areContentsTheSame(DiffEntity other) {
        return this.equals(other);
    }
}
