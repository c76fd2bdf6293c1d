/*
 * Maps Festival objects to StorIO writes on the festival table. Eighteen columns are written from
 * the package-private fields, and inserts versus updates are decided by matching _id. Only
 * languagesString is stored, so postDeserializeLogic must have run on JSON-built objects for their
 * languages to be saved.
 */
package com.zalvinia.modules.corelib.data.content.cache.dto;

import android.content.ContentValues;
import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

public class FestivalStorIOSQLitePutResolver extends DefaultPutResolver<Festival> {

	@NonNull
	@Override
	public InsertQuery mapToInsertQuery(@NonNull Festival object) {
		// The insert names only the table; its values come from mapToContentValues.
		return InsertQuery.builder()
				.table("festival")
				.build();
	}

	@NonNull
	@Override
	public UpdateQuery mapToUpdateQuery(@NonNull Festival object) {
		// Updates the row whose _id equals object.id, so re-putting a festival with the same id
		// replaces that row.
		return UpdateQuery.builder()
				.table("festival")
				.where("_id = ?")
				.whereArgs(object.id)
				.build();
	}

	@NonNull
	@Override
	public ContentValues mapToContentValues(@NonNull Festival object) {
		// Capacity 18 matches the eighteen columns put below.
		ContentValues contentValues = new ContentValues(18);

		{
			// _id comes from the object, because the festival table does not generate ids.
			contentValues.put("_id", object.id);
			contentValues.put("key", object.key);
			contentValues.put("name", object.name);
			contentValues.put("twitterHashtag", object.twitterHashtag);
			contentValues.put("defaultLanguage", object.defaultLanguage);
			contentValues.put("startDateTime", object.startDateTime);
			contentValues.put("endDateTime", object.endDateTime);
			// Boolean fields are put as-is. A null flag is stored as NULL, which the get resolver
			// turns back into null.
			contentValues.put("enableBLE", object.enableBLE);
			contentValues.put("enableGRM", object.enableGRM);
			contentValues.put("grmAccuracy", object.grmAccuracy);
			contentValues.put("enableHere", object.enableHere);
			contentValues.put("enableWall", object.enableWall);
			// The Float goes into the REAL column and is read back with getFloat.
			contentValues.put("checkinRadius", object.checkinRadius);
			contentValues.put("checkinPopupDelay", object.checkinPopupDelay);
			contentValues.put("checkinDelay", object.checkinDelay);
			contentValues.put("showProgramTimes", object.showProgramTimes);
			contentValues.put("enableGPS", object.enableGPS);
			// Only the flattened string is saved; the languages array itself is never written.
			contentValues.put("languages_list", object.languagesString);
		}

		return contentValues;
	}
}
