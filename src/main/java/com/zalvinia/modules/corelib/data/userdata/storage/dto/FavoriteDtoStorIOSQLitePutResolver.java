/*
 * Tells StorIO how to write a FavoriteDto. The insert names only the table, the update targets the
 * row with the DTO's _id, and both take their values from mapToContentValues.
 */
package com.zalvinia.modules.corelib.data.userdata.storage.dto;

import android.content.ContentValues;

import com.zalvinia.modules.corelib.data.userdata.storage.db.UserDataDbContract.Favorite;
import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

public class FavoriteDtoStorIOSQLitePutResolver extends DefaultPutResolver<FavoriteDto> {

    @Override
    public InsertQuery mapToInsertQuery(FavoriteDto object) {
        return InsertQuery.builder()
            .table(Favorite.TABLE_NAME)
            .build();
    }

    @Override
    public UpdateQuery mapToUpdateQuery(FavoriteDto object) {
        // A DTO with no stored row id matches nothing here, so it is inserted, and the table's
        // UNIQUE (model, modelId) rule then replaces any older row for that pair.
        return UpdateQuery.builder()
            .table(Favorite.TABLE_NAME)
            .where(Favorite.Columns._ID + " = ?")
            .whereArgs(object.mId)
            .build();
    }

    @Override
    public ContentValues mapToContentValues(FavoriteDto object) {
        ContentValues contentValues = new ContentValues(5);

        // Writing a null _id lets SQLite assign the next AUTOINCREMENT value.
        contentValues.put(Favorite.Columns._ID, object.mId);
        contentValues.put(Favorite.Columns.MODEL_TYPE, object.mModelType);
        contentValues.put(Favorite.Columns.MODEL_ID, object.mModelId);
        contentValues.put(Favorite.Columns.FAVORITE_VALUE, object.mFavoriteValue);
        contentValues.put(Favorite.Columns.LINKED_INFO_ITEM_ID, object.mLinkedInfoItemId);

        return contentValues;
    }
}
