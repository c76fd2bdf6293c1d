/*
 * Deletes the search_queries row whose _ID equals object.id. Search text, type and timestamp play
 * no part, so the object needs its row id.
 */
package com.zalvinia.bernwelcome.data.storage_impl.dto;

import com.zalvinia.bernwelcome.data.storage_impl.db.UserDbContract;
import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

public class SearchQueryDtoStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<SearchQueryDto> {
    @Override
    public DeleteQuery mapToDeleteQuery(SearchQueryDto object) {
        return DeleteQuery.builder()
                .table(UserDbContract.SearchQueries.TABLE_NAME)
                .where(UserDbContract.SearchQueries.Columns._ID + " = ?")
                .whereArgs(object.id)
                .build();
    }
}
