/*
 * Builds the StorIO delete for a Festival, removing only the row whose _id equals the object's id.
 */
package com.zalvinia.modules.corelib.data.content.cache.dto;

import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

public class FestivalStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<Festival> {

	@NonNull
	@Override
	public DeleteQuery mapToDeleteQuery(@NonNull Festival object) {
		return DeleteQuery.builder()
				.table("festival")
				.where("_id = ?")
				.whereArgs(object.id)
				.build();
	}
}
