/*
 * Gives StorIO's default put an insert query for poi_hours_items, an update query keyed on the
 * pair of _id and poi_id, and content values for all six columns.
 */
package com.zalvinia.bernwelcome.data.cache_impl.entity;

import android.content.ContentValues;

import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

public class PoiHoursEntityStorIOSQLitePutResolver extends DefaultPutResolver<PoiHoursEntity> {
    @Override
    public InsertQuery mapToInsertQuery(PoiHoursEntity object) {
        return InsertQuery.builder()
                .table("poi_hours_items")
                .build();
    }
    
    @Override
    public UpdateQuery mapToUpdateQuery(PoiHoursEntity object) {
        // Uses the same two-column key as the delete resolver, so an update and a delete of one
        // entity target the same row.
        return UpdateQuery.builder()
                .table("poi_hours_items")
                .where("_id = ? AND poi_id = ?")
                .whereArgs(object.mId, object.mPoiId)
                .build();
    }
    
    @Override
    public ContentValues mapToContentValues(PoiHoursEntity object) {
        // Both keys are written as ordinary columns, so an insert stores the entity's _id and
        // poi_id exactly as they are set.
        ContentValues contentValues = new ContentValues(6);
        contentValues.put("_id", object.mId);
        contentValues.put("poi_id", object.mPoiId);
        contentValues.put("is_closed", object.mIsClosed);
        contentValues.put("day_of_week", object.mDayOfWeek);
        contentValues.put("start_min", object.mStartMin);
        contentValues.put("end_min", object.mEndMin);
        return contentValues;
    }
}
