/*
 * Holds one row of the poi_hours_items table. _id and poi_id are both marked as key columns, and
 * the update and delete queries in this package match a row only when both values agree. The
 * fields are package-private so the resolvers in the same package can set them directly.
 */
package com.zalvinia.bernwelcome.data.cache_impl.entity;

import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = "poi_hours_items")
public class PoiHoursEntity {

    @StorIOSQLiteColumn(name = "_id", key = true)
    Long mId;
    /**
     * Boxed like mId, so either key can be null, while the flag and the three int fields below are
     * primitives that default to false and 0.
     */
    @StorIOSQLiteColumn(name = "poi_id", key = true)
    Long mPoiId;
    @StorIOSQLiteColumn(name = "is_closed")
    boolean mIsClosed;
    @StorIOSQLiteColumn(name = "day_of_week")
    int mDayOfWeek;
    @StorIOSQLiteColumn(name = "start_min")
    int mStartMin;
    @StorIOSQLiteColumn(name = "end_min")
    int mEndMin;

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public Long getPoiId() {
        return mPoiId;
    }

    public void setPoiId(Long poiId) {
        mPoiId = poiId;
    }

    public boolean getIsClosed() {
        return mIsClosed;
    }

    public void setIsClosed(boolean isClosed) {
        mIsClosed = isClosed;
    }

    public int getDayOfWeek() {
        return mDayOfWeek;
    }

    public void setDayOfWeek(int dayOfWeek) {
        mDayOfWeek = dayOfWeek;
    }

    public int getStartMin() {
        return mStartMin;
    }

    public void setStartMin(int startMin) {
        mStartMin = startMin;
    }

    public int getEndMin() {
        return mEndMin;
    }

    public void setEndMin(int endMin) {
        mEndMin = endMin;
    }
}
