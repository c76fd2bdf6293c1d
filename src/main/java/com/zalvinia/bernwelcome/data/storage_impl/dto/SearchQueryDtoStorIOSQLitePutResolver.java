/*
 * Tells StorIO how to write a SearchQueryDto to the search_queries table: the update query targets
 * the row whose _id matches the DTO's id, and the content values supply all four columns for
 * either an insert or an update.
 */
package com.zalvinia.bernwelcome.data.storage_impl.dto;

import android.content.ContentValues;

import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

public class SearchQueryDtoStorIOSQLitePutResolver extends DefaultPutResolver<SearchQueryDto> {

    @Override
    public InsertQuery mapToInsertQuery(SearchQueryDto object) {
        return InsertQuery.builder()
                .table("search_queries")
                .build();
    }

    @Override
    public UpdateQuery mapToUpdateQuery(SearchQueryDto object) {
        // StorIO's DefaultPutResolver uses this where clause to choose between update and insert,
        // so a DTO whose id matches no existing row is inserted instead.
        return UpdateQuery.builder()
                .table("search_queries")
                .where("_id = ?")
                .whereArgs(object.getId())
                .build();
    }

    @Override
    public ContentValues mapToContentValues(SearchQueryDto object) {
        final ContentValues contentValues = new ContentValues(4);

        contentValues.put("_id", object.getId());
        contentValues.put("search_text", object.getText());
        contentValues.put("type", object.type);
        contentValues.put("timestamp", object.getTimestamp());

        return contentValues;
    }
}
