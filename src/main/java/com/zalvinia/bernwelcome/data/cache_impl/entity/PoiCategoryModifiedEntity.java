/*
 * Holds one row of the poi_category_ref_modified table, linking a poi id to a category by both id
 * and key and carrying filter tags as a single string. The resolvers in this package read and
 * write the protected fields directly; the getters and setters only pass values through.
 */
package com.zalvinia.bernwelcome.data.cache_impl.entity;

import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = "poi_category_ref_modified")
public class PoiCategoryModifiedEntity {

    /**
     * Primitive key, so a new instance holds 0 until set, and that value is what the update and
     * delete where clauses match.
     */
    @StorIOSQLiteColumn(name = "_id", key = true)
    protected long mId;
    @StorIOSQLiteColumn(name = "poi_id")
    protected long mPoiId;
    @StorIOSQLiteColumn(name = "category_id")
    protected long mCategoryId;
    @StorIOSQLiteColumn(name = "category_key")
    protected String mCategoryKey;
    @StorIOSQLiteColumn(name = "filter_tags")
    protected String mFilterTags;

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    public long getPoiId() {
        return mPoiId;
    }

    public void setPoiId(long poiId) {
        mPoiId = poiId;
    }

    public long getCategoryId() {
        return mCategoryId;
    }

    public void setCategoryId(long categoryId) {
        mCategoryId = categoryId;
    }

    public String getCategoryKey() {
        return mCategoryKey;
    }

    public void setCategoryKey(String categoryKey) {
        mCategoryKey = categoryKey;
    }

    public String getFilterTags() {
        return mFilterTags;
    }

    public void setFilterTags(String filterTags) {
        mFilterTags = filterTags;
    }
}
