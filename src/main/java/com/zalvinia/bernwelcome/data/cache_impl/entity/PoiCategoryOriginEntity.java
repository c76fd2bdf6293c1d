/*
 * Holds one row of the poi_category_ref_origin table, linking a poi id to a category id with
 * filter tags stored as one string. Its layout matches the modified reference entity except that
 * it has no category key column. Its resolvers access the protected fields directly.
 */
package com.zalvinia.bernwelcome.data.cache_impl.entity;

import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = "poi_category_ref_origin")
public class PoiCategoryOriginEntity {

    /**
     * Primitive key matched by the update and delete where clauses; a new instance holds 0 until
     * set.
     */
    @StorIOSQLiteColumn(name = "_id", key = true)
    protected long mId;
    @StorIOSQLiteColumn(name = "poi_id")
    protected long mPoiId;
    @StorIOSQLiteColumn(name = "category_id")
    protected long mCategoryId;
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

    public String getFilterTags() {
        return mFilterTags;
    }

    public void setFilterTags(String filterTags) {
        mFilterTags = filterTags;
    }
}
