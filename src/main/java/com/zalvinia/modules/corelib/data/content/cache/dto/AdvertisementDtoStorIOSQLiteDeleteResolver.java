/*
 * Builds the StorIO delete for an AdvertisementDto. Only the row whose _id equals the object's id
 * is removed, and no other field takes part in the match.
 */
package com.zalvinia.modules.corelib.data.content.cache.dto;

import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

public class AdvertisementDtoStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<AdvertisementDto> {

	@NonNull
	@Override
	public DeleteQuery mapToDeleteQuery(@NonNull AdvertisementDto object) {
		// If no row has this _id, the delete matches nothing and leaves the table unchanged.
		return DeleteQuery.builder()
				.table("advertisement")
				.where("_id = ?")
				.whereArgs(object.id)
				.build();
	}
}
