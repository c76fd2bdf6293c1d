/*
 * Turns the current favorites cursor row into a FavoriteDto. Each column is found by name, so the
 * column order in the query does not matter.
 */
package com.zalvinia.modules.corelib.data.userdata.storage.dto;

import android.database.Cursor;

import com.zalvinia.modules.corelib.data.userdata.storage.db.UserDataDbContract.Favorite;
import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

public class FavoriteDtoStorIOSQLiteGetResolver extends DefaultGetResolver<FavoriteDto> {
    @Override
    public FavoriteDto mapFromCursor(Cursor cursor) {
        FavoriteDto object = new FavoriteDto();

        // Numeric columns are read only when they are not SQL NULL, so a NULL leaves the Long
        // field null rather than setting a number.
        if (!cursor.isNull(cursor.getColumnIndex(Favorite.Columns._ID))) {
            object.mId = cursor.getLong(cursor.getColumnIndex(Favorite.Columns._ID));
        }
        // Model type is read as text with no null check, unlike the numeric columns.
        object.mModelType = cursor.getString(cursor.getColumnIndex(Favorite.Columns.MODEL_TYPE));
        if (!cursor.isNull(cursor.getColumnIndex(Favorite.Columns.MODEL_ID))) {
            object.mModelId = cursor.getLong(cursor.getColumnIndex(Favorite.Columns.MODEL_ID));
        }
        if (!cursor.isNull(cursor.getColumnIndex(Favorite.Columns.FAVORITE_VALUE))) {
            object.mFavoriteValue = cursor.getLong(cursor.getColumnIndex(Favorite.Columns.FAVORITE_VALUE));
        }
        if (!cursor.isNull(cursor.getColumnIndex(Favorite.Columns.LINKED_INFO_ITEM_ID))) {
            object.mLinkedInfoItemId = cursor.getLong(cursor.getColumnIndex(Favorite.Columns.LINKED_INFO_ITEM_ID));
        }
        return object;
    }
}
