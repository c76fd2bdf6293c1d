/*
 * Maps AdvertisementDto to StorIO put queries. mapToContentValues supplies every column value, and
 * the update query selects the row by _id. StorIO's DefaultPutResolver uses that where clause to
 * choose between updating an existing row and inserting a new one.
 */
package com.zalvinia.modules.corelib.data.content.cache.dto;

import android.content.ContentValues;
import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

public class AdvertisementDtoStorIOSQLitePutResolver extends DefaultPutResolver<AdvertisementDto> {

	@NonNull
	@Override
	public InsertQuery mapToInsertQuery(@NonNull AdvertisementDto object) {
		// The insert names only the table; its column values come entirely from
		// mapToContentValues.
		return InsertQuery.builder()
				.table("advertisement")
				.build();
	}

	@NonNull
	@Override
	public UpdateQuery mapToUpdateQuery(@NonNull AdvertisementDto object) {
		// Because the match uses object.id, an object whose id is already stored overwrites that
		// row instead of adding a second one.
		return UpdateQuery.builder()
				.table("advertisement")
				.where("_id = ?")
				.whereArgs(object.id)
				.build();
	}

	@NonNull
	@Override
	public ContentValues mapToContentValues(@NonNull AdvertisementDto object) {
		// Capacity 8 matches the eight columns put below.
		ContentValues contentValues = new ContentValues(8);

		{
			// _id is written from the object, since the advertisement table does not generate ids.
			contentValues.put("_id", object.id);
			contentValues.put("key", object.key);
			contentValues.put("sort_order", object.order);
			contentValues.put("tags", object.tags);
			contentValues.put("imageID", object.imageID);

			contentValues.put("link", object.link);
			contentValues.put("location", object.location);
			contentValues.put("interval", object.interval);
		}

		return contentValues;
	}
}
