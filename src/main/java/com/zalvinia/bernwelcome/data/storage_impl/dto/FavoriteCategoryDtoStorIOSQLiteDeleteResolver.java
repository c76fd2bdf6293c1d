/*
 * Deletes from favorite_categories by _ID = mId, ignoring the category key. The object must
 * therefore carry the row id, for example one read back through the get resolver.
 */
package com.zalvinia.bernwelcome.data.storage_impl.dto;

import com.zalvinia.bernwelcome.data.storage_impl.db.UserDbContract;
import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

public class FavoriteCategoryDtoStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<FavoriteCategoryDto> {
    @Override
    public DeleteQuery mapToDeleteQuery(FavoriteCategoryDto object) {
        return DeleteQuery.builder()
                .table(UserDbContract.FavoriteCategories.TABLE_NAME)
                .where(UserDbContract.FavoriteCategories.Columns._ID + " = ?")
                .whereArgs(object.mId)
                .build();
    }
}
