/*
 * Gson mapping of one dated occurrence of a POI, delivered in the list returned by
 * PoiDto.getDates().
 */
package com.zalvinia.bernwelcome.data.cache_impl.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PoiDateDto {

    @SerializedName("id")
    private long mId;
    /**
     * Start and end dates stay as the raw JSON strings and are not parsed here. weekDays is null
     * when the key is absent.
     */
    @SerializedName("startDate")
    private String mStartDate;
    @SerializedName("endDate")
    private String mEndDate;
    @SerializedName("weekDays")
    private List<Integer> mWeekDays;


    public long getId() {
        return mId;
    }

    public String getStartDate() {
        return mStartDate;
    }

    public String getEndDate() {
        return mEndDate;
    }

    public List<Integer> getWeekDays() {
        return mWeekDays;
    }

}
