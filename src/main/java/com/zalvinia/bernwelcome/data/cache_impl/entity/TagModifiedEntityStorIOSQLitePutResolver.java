/*
 * Gives StorIO what it needs to write a TagModifiedEntity into tags_modified: an insert aimed at
 * the table, an update aimed at the row with the entity's _id, and the column values that both
 * use.
 */
package com.zalvinia.bernwelcome.data.cache_impl.entity;

import android.content.ContentValues;

import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

public class TagModifiedEntityStorIOSQLitePutResolver extends DefaultPutResolver<TagModifiedEntity> {

    @Override
    public InsertQuery mapToInsertQuery(TagModifiedEntity object) {
        // Names only the table; the row contents come from mapToContentValues.
        return InsertQuery.builder()
                .table("tags_modified")
                .build();
    }

    @Override
    public UpdateQuery mapToUpdateQuery(TagModifiedEntity object) {
        // Selects the row by _id alone, with mId as the single argument, so the other fields never
        // affect which row is updated.
        return UpdateQuery.builder()
                .table("tags_modified")
                .where("_id = ?")
                .whereArgs(object.mId)
                .build();
    }

    @Override
    public ContentValues mapToContentValues(TagModifiedEntity object) {
        // Capacity 9 matches the nine columns put below. _id is included too, so the entity's own
        // id is written along with its data, as NULL when mId is null.
        ContentValues contentValues = new ContentValues(9);

        contentValues.put("_id", object.mId);
        contentValues.put("tag_key", object.mKey);
        contentValues.put("parent_key", object.mParentKey);
        contentValues.put("root_key", object.mRootKey);

        contentValues.put("name", object.mName);
        contentValues.put("description", object.mDescription);
        contentValues.put("icon_id", object.mIcon);
        contentValues.put("sort_order", object.mOrder);
        contentValues.put("plain_name", object.mPlainName);

        return contentValues;
    }
}
