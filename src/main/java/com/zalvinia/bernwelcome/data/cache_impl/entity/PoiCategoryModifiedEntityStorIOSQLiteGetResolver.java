/*
 * Reads the current cursor row of poi_category_ref_modified into a new PoiCategoryModifiedEntity,
 * looking up all five columns by name. The numeric fields are primitives and are read with no
 * isNull check, unlike the boxed ids in the category get resolver.
 */
package com.zalvinia.bernwelcome.data.cache_impl.entity;

import android.database.Cursor;

import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

public class PoiCategoryModifiedEntityStorIOSQLiteGetResolver extends DefaultGetResolver<PoiCategoryModifiedEntity> {

    @Override
    public PoiCategoryModifiedEntity mapFromCursor(Cursor cursor) {
        PoiCategoryModifiedEntity object = new PoiCategoryModifiedEntity();

        object.mId = cursor.getLong(cursor.getColumnIndex("_id"));

        object.mPoiId = cursor.getLong(cursor.getColumnIndex("poi_id"));

        object.mCategoryId = cursor.getLong(cursor.getColumnIndex("category_id"));

        object.mCategoryKey = cursor.getString(cursor.getColumnIndex("category_key"));

        object.mFilterTags = cursor.getString(cursor.getColumnIndex("filter_tags"));

        return object;
    }

}
