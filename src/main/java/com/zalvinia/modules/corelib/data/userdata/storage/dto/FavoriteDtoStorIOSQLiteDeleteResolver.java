/*
 * Builds the delete run when a FavoriteDto object is passed to StorIO's delete, matching the row
 * by _id. removeFavorite does not use it, because it deletes by model type and model id.
 */
package com.zalvinia.modules.corelib.data.userdata.storage.dto;

import com.zalvinia.modules.corelib.data.userdata.storage.db.UserDataDbContract.Favorite;
import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

public class FavoriteDtoStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<FavoriteDto> {
    @Override
    public DeleteQuery mapToDeleteQuery(FavoriteDto object) {
        return DeleteQuery.builder()
            .table(Favorite.TABLE_NAME)
            .where(Favorite.Columns._ID + " = ?")
            .whereArgs(object.mId)
            .build();
    }
}
