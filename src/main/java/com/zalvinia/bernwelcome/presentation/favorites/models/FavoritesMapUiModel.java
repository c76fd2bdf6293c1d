/*
 * Stateless list item for the favorites map entry. Any two instances are the same item with the
 * same contents, so a diff never rebinds it, and its link is a fixed route string.
 */
package com.zalvinia.bernwelcome.presentation.favorites.models;

import com.zalvinia.bernwelcome.presentation.common.recycler.diff.DiffEntity;

public class FavoritesMapUiModel implements DiffEntity {

    @Override
    public boolean areItemsTheSame(DiffEntity newItem) {
        return newItem instanceof FavoritesMapUiModel;
    }

    @Override
    public boolean areContentsTheSame(DiffEntity newItem) {
        return true;
    }

    public String getLink() {
        return "map/favorites";
    }
}
