/*
 * Holds one row of the poi_counts table: a category id, which is the key, paired with a count.
 * There are no setters, so the fields are set through the two-argument constructor or written
 * directly by the resolvers in this package.
 */
package com.zalvinia.bernwelcome.data.cache_impl.entity;

import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteColumn;
import com.pushtorefresh.storio.sqlite.annotations.StorIOSQLiteType;

@StorIOSQLiteType(table = "poi_counts")
public class CategorySizeEntity {

    @StorIOSQLiteColumn(name = "category_id", key = true)
    protected long mCategoryId;
    @StorIOSQLiteColumn(name = "poi_count")
    protected int mPoiCount;

    public CategorySizeEntity() {
        //Used by the get resolver
    }

    public CategorySizeEntity(long mCategoryId, int mPoiCount) {
        this.mCategoryId = mCategoryId;
        this.mPoiCount = mPoiCount;
    }

    /**
     * Boxes the primitive field, so the result is never null.
     */
    public Long getCategoryId() {
        return mCategoryId;
    }

    public int getPoiCount() {
        return mPoiCount;
    }
}
