/*
 * Builds a SearchQueryDto from the current row of a StorIO query cursor, copying the _id,
 * search_text, type and timestamp columns into its fields.
 */
package com.zalvinia.bernwelcome.data.storage_impl.dto;

import android.database.Cursor;

import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

public class SearchQueryDtoStorIOSQLiteGetResolver extends DefaultGetResolver<SearchQueryDto> {

    @Override
    public SearchQueryDto mapFromCursor(Cursor cursor) {
        SearchQueryDto object = new SearchQueryDto();
        // _id and timestamp are read only when the cell is not SQL NULL, so a NULL cell leaves
        // that field at the DTO's default value.
        if (!cursor.isNull(cursor.getColumnIndex("_id"))) {
            object.id = cursor.getLong(cursor.getColumnIndex("_id"));
        }
        object.text = cursor.getString(cursor.getColumnIndex("search_text"));
        object.type = cursor.getString(cursor.getColumnIndex("type"));
        if (!cursor.isNull(cursor.getColumnIndex("timestamp"))) {
            object.timestamp = cursor.getLong(cursor.getColumnIndex("timestamp"));
        }

        return object;
    }
}
