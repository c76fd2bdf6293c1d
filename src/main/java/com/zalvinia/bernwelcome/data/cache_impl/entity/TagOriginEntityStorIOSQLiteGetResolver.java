/*
 * Turns the cursor's current row into a new TagOriginEntity, finding each column by name and
 * assigning the protected fields directly.
 */
package com.zalvinia.bernwelcome.data.cache_impl.entity;

import android.database.Cursor;

import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

public class TagOriginEntityStorIOSQLiteGetResolver extends DefaultGetResolver<TagOriginEntity> {

    @Override
    public TagOriginEntity mapFromCursor(Cursor cursor) {
        TagOriginEntity object = new TagOriginEntity();

        if (!cursor.isNull(cursor.getColumnIndex("_id"))) {
            object.mId = cursor.getLong(cursor.getColumnIndex("_id"));
        }

        // parent_id gets the same NULL check as _id, so a row without a parent keeps mParentId
        // null rather than a number.
        if (!cursor.isNull(cursor.getColumnIndex("parent_id"))) {
            object.mParentId = cursor.getLong(cursor.getColumnIndex("parent_id"));
        }

        object.mKey = cursor.getString(cursor.getColumnIndex("tag_key"));
        object.mName = cursor.getString(cursor.getColumnIndex("name"));
        object.mDescription = cursor.getString(cursor.getColumnIndex("description"));
        object.mIcon = cursor.getLong(cursor.getColumnIndex("icon_id"));
        object.mOrder = cursor.getInt(cursor.getColumnIndex("sort_order"));

        return object;
    }
}
