/*
 * Builds a FavoriteCategoryDto from a favorite_categories cursor row. The _ID is read only when it
 * is not NULL; otherwise mId keeps the DTO's default. The category key is read directly.
 */
package com.zalvinia.bernwelcome.data.storage_impl.dto;

import android.database.Cursor;

import com.zalvinia.bernwelcome.data.storage_impl.db.UserDbContract;
import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

public class FavoriteCategoryDtoStorIOSQLiteGetResolver extends DefaultGetResolver<FavoriteCategoryDto> {

    @Override
    public FavoriteCategoryDto mapFromCursor(Cursor cursor) {
        FavoriteCategoryDto object = new FavoriteCategoryDto();

        // The NULL check keeps mId at its default value instead of whatever getLong would return
        // for a NULL column.
        if (!cursor.isNull(cursor.getColumnIndex(UserDbContract.FavoriteCategories.Columns._ID))) {
            object.mId = cursor.getLong(cursor.getColumnIndex(UserDbContract.FavoriteCategories.Columns._ID));
        }

        object.mKey = cursor.getString(cursor.getColumnIndex(UserDbContract.FavoriteCategories.Columns.KEY));

        return object;
    }

}
