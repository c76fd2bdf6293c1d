/*
 * Turns an AppUpdate into StorIO writes for the app_update table: the base put resolver uses the
 * update query to target the row with the same _id and the insert query when a new row is needed,
 * both taking their values from mapToContentValues.
 */
package com.zalvinia.modules.corelib.data.app_update.cache.dto;

import android.content.ContentValues;

import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

public class AppUpdateStorIOSQLitePutResolver extends DefaultPutResolver<AppUpdate> {
    @Override
    public InsertQuery mapToInsertQuery(AppUpdate object) {
        return InsertQuery.builder()
                .table("app_update")
                .build();
    }

    @Override
    public UpdateQuery mapToUpdateQuery(AppUpdate object) {
        return UpdateQuery.builder()
                .table("app_update")
                .where("_id = ?")
                .whereArgs(object.id)
                .build();
    }

    @Override
    public ContentValues mapToContentValues(AppUpdate object) {
        // Capacity 9 matches the nine columns put below; a new column needs a put here and a
        // matching read in the get resolver.
        ContentValues contentValues = new ContentValues(9);

        contentValues.put("_id", object.id);
        contentValues.put("version", object.version);
        contentValues.put("mandatory", object.mandatory);
        contentValues.put("title", object.title);
        contentValues.put("alert", object.alert);
        contentValues.put("url", object.url);
        contentValues.put("lang_code", object.langCode);
        contentValues.put("timestamp", object.timestamp);
        contentValues.put("current_version", object.currentVersion);

        return contentValues;
    }
}
