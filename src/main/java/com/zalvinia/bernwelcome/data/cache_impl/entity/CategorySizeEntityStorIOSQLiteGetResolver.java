/*
 * Reads the current cursor row of poi_counts into a CategorySizeEntity made with the no-argument
 * constructor. Both fields are set by column name with no null checks.
 */
package com.zalvinia.bernwelcome.data.cache_impl.entity;

import android.database.Cursor;

import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

public class CategorySizeEntityStorIOSQLiteGetResolver extends DefaultGetResolver<CategorySizeEntity> {

    @Override
    public CategorySizeEntity mapFromCursor(Cursor cursor) {
        CategorySizeEntity object = new CategorySizeEntity();

        object.mCategoryId = cursor.getLong(cursor.getColumnIndex("category_id"));

        object.mPoiCount = cursor.getInt(cursor.getColumnIndex("poi_count"));

        return object;
    }

}
