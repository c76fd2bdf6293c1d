/*
 * Reads the current cursor row of poi_category_ref_origin into a new PoiCategoryOriginEntity by
 * column name, filling all four fields with no null checks. The query feeding it therefore needs
 * _id, poi_id, category_id and filter_tags.
 */
package com.zalvinia.bernwelcome.data.cache_impl.entity;

import android.database.Cursor;

import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

public class PoiCategoryOriginEntityStorIOSQLiteGetResolver extends DefaultGetResolver<PoiCategoryOriginEntity> {

    @Override
    public PoiCategoryOriginEntity mapFromCursor(Cursor cursor) {
        PoiCategoryOriginEntity object = new PoiCategoryOriginEntity();

        object.mId = cursor.getLong(cursor.getColumnIndex("_id"));

        object.mPoiId = cursor.getLong(cursor.getColumnIndex("poi_id"));

        object.mCategoryId = cursor.getLong(cursor.getColumnIndex("category_id"));

        object.mFilterTags = cursor.getString(cursor.getColumnIndex("filter_tags"));

        return object;
    }

}
