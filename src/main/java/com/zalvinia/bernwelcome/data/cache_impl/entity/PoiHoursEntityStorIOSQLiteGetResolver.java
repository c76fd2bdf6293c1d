/*
 * Builds a PoiHoursEntity from the cursor's current row of poi_hours_items, reading every column
 * by name.
 */
package com.zalvinia.bernwelcome.data.cache_impl.entity;

import android.database.Cursor;

import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

public class PoiHoursEntityStorIOSQLiteGetResolver extends DefaultGetResolver<PoiHoursEntity> {
    @Override
    public PoiHoursEntity mapFromCursor(Cursor cursor) {
        PoiHoursEntity object = new PoiHoursEntity();
        // Both keys are boxed, so each is assigned only when its column is not NULL and otherwise
        // stays null.
        if (!cursor.isNull(cursor.getColumnIndex("_id"))) {
            object.mId = cursor.getLong(cursor.getColumnIndex("_id"));
        }
        if (!cursor.isNull(cursor.getColumnIndex("poi_id"))) {
            object.mPoiId = cursor.getLong(cursor.getColumnIndex("poi_id"));
        }
        // is_closed is true only when the stored integer is 1, and any other value gives false.
        object.mIsClosed = cursor.getInt(cursor.getColumnIndex("is_closed")) == 1;
        object.mDayOfWeek = cursor.getInt(cursor.getColumnIndex("day_of_week"));
        object.mStartMin = cursor.getInt(cursor.getColumnIndex("start_min"));
        object.mEndMin = cursor.getInt(cursor.getColumnIndex("end_min"));
        return object;
    }
}
