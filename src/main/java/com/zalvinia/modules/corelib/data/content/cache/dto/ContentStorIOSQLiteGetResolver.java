/*
 * Rebuilds a Content object from one cursor row of the content table, reading each column by name.
 */
package com.zalvinia.modules.corelib.data.content.cache.dto;

import android.database.Cursor;
import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

public class ContentStorIOSQLiteGetResolver extends DefaultGetResolver<Content> {

	@NonNull
	@Override
	public Content mapFromCursor(@NonNull Cursor cursor) {
		Content object = new Content();

		// _id, version and update_timestamp are copied only when non-NULL, so a missing value
		// leaves the field at its default. language and source are read without a NULL check.
		if (!cursor.isNull(cursor.getColumnIndex("_id"))) {
			object.id = cursor.getLong(cursor.getColumnIndex("_id"));
		}

		if (!cursor.isNull(cursor.getColumnIndex("version"))) {
			object.version = cursor.getLong(cursor.getColumnIndex("version"));
		}

		object.language = cursor.getString(cursor.getColumnIndex("language"));
		object.source = cursor.getString(cursor.getColumnIndex("source"));

		if (!cursor.isNull(cursor.getColumnIndex("update_timestamp"))) {
			object.updateTimestamp = cursor.getLong(cursor.getColumnIndex("update_timestamp"));
		}

		return object;
	}
}
