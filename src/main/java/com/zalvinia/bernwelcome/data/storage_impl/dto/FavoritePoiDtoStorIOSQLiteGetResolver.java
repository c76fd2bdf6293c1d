/*
 * Builds a FavoritePoiDto from a favorite_pois row by reading only _ID, and leaves mId at its
 * default when the column is NULL.
 */
package com.zalvinia.bernwelcome.data.storage_impl.dto;

import android.database.Cursor;

import com.zalvinia.bernwelcome.data.storage_impl.db.UserDbContract;
import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

public class FavoritePoiDtoStorIOSQLiteGetResolver extends DefaultGetResolver<FavoritePoiDto> {
    @Override
    public FavoritePoiDto mapFromCursor(Cursor cursor) {
        FavoritePoiDto object = new FavoritePoiDto();

        if (!cursor.isNull(cursor.getColumnIndex(UserDbContract.FavoritePois.Columns._ID))) {
            object.mId = cursor.getLong(cursor.getColumnIndex(UserDbContract.FavoritePois.Columns._ID));
        }

        return object;
    }
}
