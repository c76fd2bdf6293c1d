/*
 * Bundles an InfoItemModel with the FavoriteModel entries linked to it, with no setters. Equality
 * and hashing use both fields, and the list is compared with List.equals, so both element order
 * and element equality matter.
 */
package com.zalvinia.modules.corelib.domain.info.model;

import com.zalvinia.modules.corelib.domain.userdata.model.FavoriteModel;

import java.util.List;

public class InfoWithFavoritesModel {
    private InfoItemModel mInfo;
    private List<FavoriteModel> mFavorites;

    public InfoWithFavoritesModel(InfoItemModel info, List<FavoriteModel> favorites) {
        mInfo = info;
        mFavorites = favorites;
    }

    public InfoItemModel getInfo() {
        return mInfo;
    }

    public List<FavoriteModel> getFavorites() {
        return mFavorites;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final InfoWithFavoritesModel that = (InfoWithFavoritesModel) o;

        if (mInfo != null ? !mInfo.equals(that.mInfo) : that.mInfo != null) return false;
        // The favorites list is kept as the same reference passed in, so later changes to it by
        // the caller change what equals and hashCode return.
        return mFavorites != null ? mFavorites.equals(that.mFavorites) : that.mFavorites == null;
    }

    @Override
    public int hashCode() {
        int result = mInfo != null ? mInfo.hashCode() : 0;
        result = 31 * result + (mFavorites != null ? mFavorites.hashCode() : 0);
        return result;
    }
}
