/*
 * Gson mapping of one tag record from the sync payload, with fields matching the tags_origin
 * columns.
 */
package com.zalvinia.bernwelcome.data.cache_impl.dto;

import com.google.gson.annotations.SerializedName;

public class TagDto {
    /**
     * The fields are package-private, so code in this package can read or set them without the
     * getters. Every numeric field is primitive, so a missing id or parentId reads as 0.
     */
    @SerializedName("id")
    long mId;
    @SerializedName("parentId")
    long mParentId;
    @SerializedName("key")
    String mKey;
    @SerializedName("name")
    String mName;
    @SerializedName("description")
    String mDescription;
    @SerializedName("icon")
    long mIconId;
    @SerializedName("order")
    int mOrder;


    public long getId() {
        return mId;
    }

    public long getParentId() {
        return mParentId;
    }

    public String getKey() {
        return mKey;
    }

    public String getName() {
        return mName;
    }

    public String getDescription() {
        return mDescription;
    }

    public long getIconId() {
        return mIconId;
    }

    public int getOrder() {
        return mOrder;
    }
}
