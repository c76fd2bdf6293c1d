/*
 * Gson mapping of one opening-hours record for a POI, delivered in the list returned by
 * PoiDto.getOpeningHours().
 */
package com.zalvinia.bernwelcome.data.cache_impl.dto;

import com.google.gson.annotations.SerializedName;

public class PoiHoursDto {
    @SerializedName("id")
    private Long mId;
    @SerializedName("entryId")
    private Long mPoiId;
    /**
     * isClosed arrives as an int, while poi_hours_items stores is_closed as BOOLEAN. The day and
     * hour fields are ints that read as 0 when absent, and the boxed ids read as null.
     */
    @SerializedName("isClosed")
    private int mIsClosed;
    @SerializedName("dayOfWeek")
    private int mDayOfWeek;
    @SerializedName("startHour")
    private int mStartHour;
    @SerializedName("endHour")
    private int mEndHour;

    public Long getId() {
        return mId;
    }

    public Long getPoiId() {
        return mPoiId;
    }

    public int getIsClosed() {
        return mIsClosed;
    }

    public int getDayOfWeek() {
        return mDayOfWeek;
    }

    public int getStartHour() {
        return mStartHour;
    }

    public int getEndHour() {
        return mEndHour;
    }
}
