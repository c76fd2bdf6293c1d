/*
 * Builds an InfoItemBundle from one bundle row, looking up each column by name.
 */
package com.zalvinia.modules.corelib.data.info.cache.dto;

import android.database.Cursor;

import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

public class InfoItemBundleStorIOSQLiteGetResolver extends DefaultGetResolver<InfoItemBundle> {

    @Override
    public InfoItemBundle mapFromCursor(final Cursor cursor) {
        InfoItemBundle object = new InfoItemBundle();

        // The id is set only when _id is non-NULL, so a NULL key leaves the value new
        // InfoItemBundle() gave it; model and json are copied as strings, null included.
        if (!cursor.isNull(cursor.getColumnIndex("_id"))) {
            object.id = cursor.getLong(cursor.getColumnIndex("_id"));
        }
        object.model = cursor.getString(cursor.getColumnIndex("model"));
        object.json = cursor.getString(cursor.getColumnIndex("json"));
        return object;
    }
}
