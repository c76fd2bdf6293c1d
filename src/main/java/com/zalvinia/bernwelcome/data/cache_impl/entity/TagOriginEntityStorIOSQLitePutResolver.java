/*
 * Gives StorIO what it needs to write a TagOriginEntity into tags_origin: an insert aimed at the
 * table, an update aimed at the row whose _id equals mId, and the column values both use.
 */
package com.zalvinia.bernwelcome.data.cache_impl.entity;

import android.content.ContentValues;

import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

public class TagOriginEntityStorIOSQLitePutResolver extends DefaultPutResolver<TagOriginEntity> {

    @Override
    public InsertQuery mapToInsertQuery(TagOriginEntity object) {
        // Names only the table; the row contents come from mapToContentValues.
        return InsertQuery.builder()
                .table("tags_origin")
                .build();
    }

    @Override
    public UpdateQuery mapToUpdateQuery(TagOriginEntity object) {
        return UpdateQuery.builder()
                .table("tags_origin")
                .where("_id = ?")
                .whereArgs(object.mId)
                .build();
    }

    @Override
    public ContentValues mapToContentValues(TagOriginEntity object) {
        // Capacity 7 matches the seven columns put below. _id and parent_id are written as given,
        // including null, while icon_id and sort_order are always numbers.
        ContentValues contentValues = new ContentValues(7);

        contentValues.put("_id", object.mId);
        contentValues.put("parent_id", object.mParentId);
        contentValues.put("tag_key", object.mKey);
        contentValues.put("name", object.mName);
        contentValues.put("description", object.mDescription);
        contentValues.put("icon_id", object.mIcon);
        contentValues.put("sort_order", object.mOrder);

        return contentValues;
    }
}
