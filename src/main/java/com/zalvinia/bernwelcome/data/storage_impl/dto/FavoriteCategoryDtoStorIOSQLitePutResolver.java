/*
 * StorIO put for FavoriteCategoryDto. The update and existence check match on _ID = mId, and the
 * insert writes both _ID and the category key.
 */
package com.zalvinia.bernwelcome.data.storage_impl.dto;

import android.content.ContentValues;

import com.zalvinia.bernwelcome.data.storage_impl.db.UserDbContract;
import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

public class FavoriteCategoryDtoStorIOSQLitePutResolver extends DefaultPutResolver<FavoriteCategoryDto> {
    @Override
    public InsertQuery mapToInsertQuery(FavoriteCategoryDto object) {
        return InsertQuery.builder()
                .table(UserDbContract.FavoriteCategories.TABLE_NAME)
                .build();
    }

    /**
     * The row is matched by id, so changing mKey on an existing id updates that row's key.
     */
    @Override
    public UpdateQuery mapToUpdateQuery(FavoriteCategoryDto object) {
        return UpdateQuery.builder()
                .table(UserDbContract.FavoriteCategories.TABLE_NAME)
                .where(UserDbContract.FavoriteCategories.Columns._ID + " = ?")
                .whereArgs(object.mId)
                .build();
    }

    @Override
    public ContentValues mapToContentValues(FavoriteCategoryDto object) {
        ContentValues contentValues = new ContentValues(2);

        contentValues.put(UserDbContract.FavoriteCategories.Columns._ID, object.mId);
        // category_key is UNIQUE, so putting a new id with a key already held by another row fails
        // with a constraint violation.
        contentValues.put(UserDbContract.FavoriteCategories.Columns.KEY, object.mKey);

        return contentValues;
    }
}
