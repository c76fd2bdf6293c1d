/*
 * Turns one advertisement cursor row into a new AdvertisementDto, looking up each column by the
 * name the helper created.
 */
package com.zalvinia.modules.corelib.data.content.cache.dto;

import android.database.Cursor;
import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

public class AdvertisementDtoStorIOSQLiteGetResolver extends DefaultGetResolver<AdvertisementDto> {

	@NonNull
	@Override
	public AdvertisementDto mapFromCursor(@NonNull Cursor cursor) {
		AdvertisementDto object = new AdvertisementDto();

		{
			// Only _id and imageID are checked for NULL, so a NULL in either leaves the DTO field
			// at its default. sort_order and interval are read with getInt and have no NULL check.
			if (!cursor.isNull(cursor.getColumnIndex("_id"))) {
				object.id = cursor.getLong(cursor.getColumnIndex("_id"));
			}
			// Text columns are copied as returned by getString.
			object.key = cursor.getString(cursor.getColumnIndex("key"));
			object.order = cursor.getInt(cursor.getColumnIndex("sort_order"));
			object.tags = cursor.getString(cursor.getColumnIndex("tags"));
			if (!cursor.isNull(cursor.getColumnIndex("imageID"))) {
				object.imageID = cursor.getLong(cursor.getColumnIndex("imageID"));
			}

			object.link = cursor.getString(cursor.getColumnIndex("link"));
			object.location = cursor.getString(cursor.getColumnIndex("location"));
			object.interval = cursor.getInt(cursor.getColumnIndex("interval"));
		}

		return object;
	}
}
