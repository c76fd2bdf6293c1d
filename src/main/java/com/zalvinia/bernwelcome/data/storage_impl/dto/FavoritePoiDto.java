/*
 * Single-column row object that StorIO maps to favorite_pois. No other column is mapped, so a POI
 * counts as a favorite only while a row with its id exists.
 */
package com.zalvinia.bernwelcome.data.storage_impl.dto;

import com.zalvinia.bernwelcome.data.storage_impl.db.UserDbContract.FavoritePois;
import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteType;

/**
 * Row of favorite_pois: the POI id is the row's _id.
 */
@StorIOSQLiteType(table = FavoritePois.TABLE_NAME)
public class FavoritePoiDto {
    @StorIOSQLiteColumn(key = true, name = FavoritePois.Columns._ID)
    Long mId;

    public FavoritePoiDto() {
    }

    /**
     * The id given here is the key, so a put with an id already stored does not add a second row.
     */
    public FavoritePoiDto(Long id) {
        mId = id;
    }

    public Long getId() {
        return mId;
    }
}
