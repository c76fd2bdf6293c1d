/*
 * Gson mapping of one category record from the sync payload, with one field for each column of the
 * categories table.
 */
package com.zalvinia.bernwelcome.data.cache_impl.dto;

import com.google.gson.annotations.SerializedName;

public class CategoryDto {
    /**
     * id and parentID are boxed Longs, so a missing or null value reads as null, while type, icon
     * and order are primitives that read as 0. The JSON key is parentID with a capital D, unlike
     * TagDto's parentId.
     */
    @SerializedName("id")
    private Long mId;
    @SerializedName("parentID")
    private Long mParentId;
    @SerializedName("categoryType")
    private int type;
    @SerializedName("key")
    private String mKey;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("icon")
    private long mIconId;
    @SerializedName("order")
    private int mOrder;

    public Long getId() {
        return mId;
    }

    public Long getParentId() {
        return mParentId;
    }

    public String getKey() {
        return mKey;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return mTitle;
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
