/*
 * Immutable opening-hours entry for one POI: a day of week, a start and an end minute, and a flag
 * for whether the entry applies now. All five fields take part in equality, so two entries that
 * differ only in the now flag are distinct.
 */
package com.zalvinia.bernwelcome.domain.model;

import java.util.Objects;

public class PoiHoursModel {

    private final long mPoiId;

    private final int mDayOfWeek;
    private final int mStartMinute;
    private final int mEndMinute;
    /**
     * Fixed at construction; nothing here recomputes it as time passes.
     */
    private final boolean mIsNow;

    public PoiHoursModel(long poiId, int dayOfWeek, int startMinute, int endMinute, boolean isNow) {
        mPoiId = poiId;
        mDayOfWeek = dayOfWeek;
        mStartMinute = startMinute;
        mEndMinute = endMinute;
        mIsNow = isNow;
    }

    public long getPoiId() {
        return mPoiId;
    }

    public int getDayOfWeek() {
        return mDayOfWeek;
    }

    public int getStartMinute() {
        return mStartMinute;
    }

    public int getEndMinute() {
        return mEndMinute;
    }

    public boolean isNow() {
        return mIsNow;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PoiHoursModel that = (PoiHoursModel) o;
        return mPoiId == that.mPoiId &&
                mDayOfWeek == that.mDayOfWeek &&
                mStartMinute == that.mStartMinute &&
                mEndMinute == that.mEndMinute &&
                mIsNow == that.mIsNow;
    }

    @Override
    public int hashCode() {
        // Hash over the same five fields that equals compares.
        return Objects.hash(mPoiId, mDayOfWeek, mStartMinute, mEndMinute, mIsNow);
    }
}
