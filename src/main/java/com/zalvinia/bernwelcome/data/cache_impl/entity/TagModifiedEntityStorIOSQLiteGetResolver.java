/*
 * Turns the cursor's current row into a new TagModifiedEntity, finding each column by name and
 * assigning the protected fields directly.
 */
package com.zalvinia.bernwelcome.data.cache_impl.entity;

import android.database.Cursor;

import com.pushtorefresh.storio.sqlite.operations.get.DefaultGetResolver;

public class TagModifiedEntityStorIOSQLiteGetResolver extends DefaultGetResolver<TagModifiedEntity> {

    @Override
    public TagModifiedEntity mapFromCursor(Cursor cursor) {
        TagModifiedEntity object = new TagModifiedEntity();

        // Only _id gets a NULL check, so a NULL id stays null instead of being read as a number.
        // The other columns are read without that check.
        if (!cursor.isNull(cursor.getColumnIndex("_id"))) {
            object.mId = cursor.getLong(cursor.getColumnIndex("_id"));
        }

        object.mKey = cursor.getString(cursor.getColumnIndex("tag_key"));
        object.mParentKey = cursor.getString(cursor.getColumnIndex("parent_key"));
        object.mRootKey = cursor.getString(cursor.getColumnIndex("root_key"));

        object.mName = cursor.getString(cursor.getColumnIndex("name"));
        object.mDescription = cursor.getString(cursor.getColumnIndex("description"));

        object.mIcon = cursor.getLong(cursor.getColumnIndex("icon_id"));
        object.mOrder = cursor.getInt(cursor.getColumnIndex("sort_order"));
        object.mPlainName = cursor.getString(cursor.getColumnIndex("plain_name"));

        return object;
    }
}
