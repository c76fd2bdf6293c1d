/*
 * Turns one festival cursor row into a new Festival, reading each column by name. It restores
 * languagesString but leaves the languages array unset, so callers must use getLanguages to get
 * the list.
 */
package com.zalvinia.modules.corelib.data.content.cache.dto;

import android.database.Cursor;
import android.support.annotation.NonNull;

import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

public class FestivalStorIOSQLiteGetResolver extends DefaultGetResolver<Festival> {

	@NonNull
	@Override
	public Festival mapFromCursor(@NonNull Cursor cursor) {
		Festival object = new Festival();

		{
			// A NULL _id leaves id null, and getLanguages would then fail when it unboxes id for a
			// non-empty list.
			if (!cursor.isNull(cursor.getColumnIndex("_id"))) {
				object.id = cursor.getLong(cursor.getColumnIndex("_id"));
			}
			// Text columns are copied directly from getString.
			object.key = cursor.getString(cursor.getColumnIndex("key"));
			object.name = cursor.getString(cursor.getColumnIndex("name"));
			object.twitterHashtag = cursor.getString(cursor.getColumnIndex("twitterHashtag"));
			object.defaultLanguage = cursor.getString(cursor.getColumnIndex("defaultLanguage"));
			object.startDateTime = cursor.getString(cursor.getColumnIndex("startDateTime"));

			object.endDateTime = cursor.getString(cursor.getColumnIndex("endDateTime"));
			// BOOLEAN columns hold integers. Only 1 reads as true, so a stored 0 or 2 both give
			// false, while NULL leaves the field null.
			if (!cursor.isNull(cursor.getColumnIndex("enableBLE"))) {
				object.enableBLE = cursor.getInt(cursor.getColumnIndex("enableBLE")) == 1;
			}
			if (!cursor.isNull(cursor.getColumnIndex("enableGRM"))) {
				object.enableGRM = cursor.getInt(cursor.getColumnIndex("enableGRM")) == 1;
			}
			// grmAccuracy and enableHere are TEXT columns and are read as strings, not flags.
			object.grmAccuracy = cursor.getString(cursor.getColumnIndex("grmAccuracy"));
			object.enableHere = cursor.getString(cursor.getColumnIndex("enableHere"));
			if (!cursor.isNull(cursor.getColumnIndex("enableWall"))) {
				object.enableWall = cursor.getInt(cursor.getColumnIndex("enableWall")) == 1;
			}
			// checkinRadius comes from a REAL column and is read as a float.
			if (!cursor.isNull(cursor.getColumnIndex("checkinRadius"))) {
				object.checkinRadius = cursor.getFloat(cursor.getColumnIndex("checkinRadius"));
			}
			// The two delay columns are read as ints, and a NULL leaves the field null.
			if (!cursor.isNull(cursor.getColumnIndex("checkinPopupDelay"))) {
				object.checkinPopupDelay = cursor.getInt(cursor.getColumnIndex("checkinPopupDelay"));
			}
			if (!cursor.isNull(cursor.getColumnIndex("checkinDelay"))) {
				object.checkinDelay = cursor.getInt(cursor.getColumnIndex("checkinDelay"));
			}
			if (!cursor.isNull(cursor.getColumnIndex("showProgramTimes"))) {
				object.showProgramTimes = cursor.getInt(cursor.getColumnIndex("showProgramTimes")) == 1;
			}
			if (!cursor.isNull(cursor.getColumnIndex("enableGPS"))) {
				object.enableGPS = cursor.getInt(cursor.getColumnIndex("enableGPS")) == 1;
			}

			// The raw bracketed string; getLanguages splits it on demand.
			object.languagesString = cursor.getString(cursor.getColumnIndex("languages_list"));
		}

		return object;
	}
}
