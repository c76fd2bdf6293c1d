/*
 * Builds the StorIO delete for a Content row, matching only on _id. The object's id is bound as
 * the single argument.
 */
package com.zalvinia.modules.corelib.data.content.cache.dto;

import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

public class ContentStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<Content> {

	@NonNull
	@Override
	public DeleteQuery mapToDeleteQuery(@NonNull Content object) {
		return DeleteQuery.builder()
				.table("content")
				.where("_id = ?")
				.whereArgs(object.id)
				.build();
	}
}
