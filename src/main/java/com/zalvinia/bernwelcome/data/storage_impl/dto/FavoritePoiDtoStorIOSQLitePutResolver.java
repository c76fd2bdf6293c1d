/*
 * StorIO put for FavoritePoiDto, which writes and matches only _ID. Putting an id that already
 * exists matches its row and writes the same single value back, so it adds no duplicate.
 */
package com.zalvinia.bernwelcome.data.storage_impl.dto;

import android.content.ContentValues;

import com.zalvinia.bernwelcome.data.storage_impl.db.UserDbContract;
import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

public class FavoritePoiDtoStorIOSQLitePutResolver extends DefaultPutResolver<FavoritePoiDto> {
    @Override
    public InsertQuery mapToInsertQuery(FavoritePoiDto object) {
        return InsertQuery.builder()
                .table(UserDbContract.FavoritePois.TABLE_NAME)
                .build();
    }

    /**
     * Matching by _ID = mId is what lets a repeated put find the existing row instead of inserting
     * again.
     */
    @Override
    public UpdateQuery mapToUpdateQuery(FavoritePoiDto object) {
        return UpdateQuery.builder()
                .table(UserDbContract.FavoritePois.TABLE_NAME)
                .where(UserDbContract.FavoritePois.Columns._ID + " = ?")
                .whereArgs(object.mId)
                .build();
    }

    /**
     * The only value written is _ID, because favorite_pois has no other column.
     */
    @Override
    public ContentValues mapToContentValues(FavoritePoiDto object) {
        ContentValues contentValues = new ContentValues(1);

        contentValues.put(UserDbContract.FavoritePois.Columns._ID, object.mId);

        return contentValues;
    }
}
