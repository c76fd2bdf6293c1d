/*
 * Gson mapping of one POI-to-category link record from the sync payload.
 */
package com.zalvinia.bernwelcome.data.cache_impl.dto;

import com.google.gson.annotations.SerializedName;

public class PoiCategoryDto {

    /**
     * All three ids are primitive longs, so a missing key yields 0 rather than null. entryId holds
     * the id of the linked POI.
     */
    @SerializedName("id")
    private long mId;
    @SerializedName("entryId")
    private long mPoiId;
    @SerializedName("categoryId")
    private long mCategoryId;

    @SerializedName("filterTags")
    private String mFilterTags;

    public long getId() {
        return mId;
    }

    public long getPoiId() {
        return mPoiId;
    }

    public long getCategoryId() {
        return mCategoryId;
    }

    public String getFilterTags() {
        return mFilterTags;
    }
}
