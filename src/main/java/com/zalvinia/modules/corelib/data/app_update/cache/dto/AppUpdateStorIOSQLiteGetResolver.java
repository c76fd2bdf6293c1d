/*
 * Rebuilds an AppUpdate from one app_update cursor row, reading each column by name.
 */
package com.zalvinia.modules.corelib.data.app_update.cache.dto;

import android.database.Cursor;

import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

public class AppUpdateStorIOSQLiteGetResolver extends DefaultGetResolver<AppUpdate> {
    @Override
    public AppUpdate mapFromCursor(Cursor cursor) {
        AppUpdate object = new AppUpdate();

        // Nullable numeric columns are checked with isNull so that a SQL NULL leaves the field as
        // the new object holds it, instead of relying on what getLong returns for NULL.
        if (!cursor.isNull(cursor.getColumnIndex("_id"))) {
            object.id = cursor.getLong(cursor.getColumnIndex("_id"));
        }

        object.version = cursor.getString(cursor.getColumnIndex("version"));

        if (!cursor.isNull(cursor.getColumnIndex("mandatory"))) {
            // Only a stored 1 maps to true; 0 or any other value gives false.
            object.mandatory = (cursor.getInt(cursor.getColumnIndex("mandatory")) == 1);
        }

        object.title = cursor.getString(cursor.getColumnIndex("title"));
        object.alert = cursor.getString(cursor.getColumnIndex("alert"));
        object.url = cursor.getString(cursor.getColumnIndex("url"));
        object.langCode = cursor.getString(cursor.getColumnIndex("lang_code"));

        if (!cursor.isNull(cursor.getColumnIndex("timestamp"))) {
            object.timestamp = cursor.getLong(cursor.getColumnIndex("timestamp"));
        }

        object.currentVersion = cursor.getString(cursor.getColumnIndex("current_version"));

        return object;
    }
}
