/*
 * Deletes the favorite_pois row whose _ID equals mId. _ID is the table's only column, so the id
 * alone identifies the favorite.
 */
package com.zalvinia.bernwelcome.data.storage_impl.dto;

import com.zalvinia.bernwelcome.data.storage_impl.db.UserDbContract;
import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

public class FavoritePoiDtoStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<FavoritePoiDto> {
    @Override
    public DeleteQuery mapToDeleteQuery(FavoritePoiDto object) {
        return DeleteQuery.builder()
                .table(UserDbContract.FavoritePois.TABLE_NAME)
                .where(UserDbContract.FavoritePois.Columns._ID + " = ?")
                .whereArgs(object.mId)
                .build();
    }
}
