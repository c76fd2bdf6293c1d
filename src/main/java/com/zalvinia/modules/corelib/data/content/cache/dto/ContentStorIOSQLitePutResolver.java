/*
 * Maps Content objects to StorIO insert and update queries on the content table. The update and
 * the insert-or-update decision both hinge on _id, and the five column values come from
 * mapToContentValues.
 */
package com.zalvinia.modules.corelib.data.content.cache.dto;

import android.content.ContentValues;
import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

public class ContentStorIOSQLitePutResolver extends DefaultPutResolver<Content> {

	@NonNull
	@Override
	public InsertQuery mapToInsertQuery(@NonNull Content object) {
		return InsertQuery.builder()
				.table("content")
				.build();
	}

	@NonNull
	@Override
	public UpdateQuery mapToUpdateQuery(@NonNull Content object) {
		return UpdateQuery.builder()
				.table("content")
				.where("_id = ?")
				.whereArgs(object.id)
				.build();
	}

	@NonNull
	@Override
	public ContentValues mapToContentValues(@NonNull Content object) {
		// Capacity 5 equals the five columns put below.
		ContentValues contentValues = new ContentValues(5);

		// If _id is NULL here, the content table's INTEGER PRIMARY KEY AUTOINCREMENT makes SQLite
		// assign the next id on insert.
		contentValues.put("_id", object.id);
		contentValues.put("version", object.version);
		contentValues.put("language", object.language);
		contentValues.put("source", object.source);
		contentValues.put("update_timestamp", object.updateTimestamp);

		return contentValues;
	}
}
