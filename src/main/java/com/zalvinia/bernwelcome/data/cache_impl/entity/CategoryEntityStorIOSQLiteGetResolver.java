/*
 * Turns the current cursor row of the categories table into a new CategoryEntity, looking up each
 * column by name and writing the protected fields directly.
 */
package com.zalvinia.bernwelcome.data.cache_impl.entity;

import android.database.Cursor;

import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

public class CategoryEntityStorIOSQLiteGetResolver extends DefaultGetResolver<CategoryEntity> {

    @Override
    public CategoryEntity mapFromCursor(Cursor cursor) {
        CategoryEntity object = new CategoryEntity();

        // The two boxed id columns are checked with isNull first, so a NULL leaves the field null
        // instead of being read as a number.
        if (!cursor.isNull(cursor.getColumnIndex("_id"))){
            object.mId = cursor.getLong(cursor.getColumnIndex("_id"));
        }

        if (!cursor.isNull(cursor.getColumnIndex("parent_id"))){
            object.mParentId = cursor.getLong(cursor.getColumnIndex("parent_id"));
        }

        // The remaining columns are read without a null check, straight into their fields; the
        // query feeding this resolver must include all eight columns.
        object.mKey = cursor.getString(cursor.getColumnIndex("_key"));
        object.type = cursor.getInt(cursor.getColumnIndex("type"));
        object.mTitle = cursor.getString(cursor.getColumnIndex("title"));
        object.mDescription = cursor.getString(cursor.getColumnIndex("description"));
        object.mIconId = cursor.getLong(cursor.getColumnIndex("icon_id"));
        object.mOrder = cursor.getInt(cursor.getColumnIndex("_order"));

        return object;
    }

}
