/*
 * Tells StorIO how to write an InfoItemBundle: DefaultPutResolver runs the update built here first
 * and falls back to the insert when no row matched, and both take their values from
 * mapToContentValues.
 */
package com.zalvinia.modules.corelib.data.info.cache.dto;

import android.content.ContentValues;

import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

public class InfoItemBundleStorIOSQLitePutResolver extends DefaultPutResolver<InfoItemBundle> {

    @Override
    public InsertQuery mapToInsertQuery(InfoItemBundle object) {
        // No values are set here: the insert uses the full ContentValues, _id included, so the row
        // keeps the object's id instead of getting one from SQLite.
        return InsertQuery.builder()
                .table("bundle")
                .build();
    }

    @Override
    public UpdateQuery mapToUpdateQuery(InfoItemBundle object) {
        // The row is found by _id alone, so an update overwrites model and json for that id.
        return UpdateQuery.builder()
                .table("bundle")
                .where("_id = ?")
                .whereArgs(new Long[]{object.id})
                .build();
    }

    @Override
    public ContentValues mapToContentValues(InfoItemBundle object) {
        // Capacity 3 matches the three columns put below.
        ContentValues contentValues = new ContentValues(3);
        contentValues.put("_id", object.id);
        contentValues.put("model", object.model);
        contentValues.put("json", object.json);
        return contentValues;
    }
}
