/*
 * Maps a PoiCategoryModifiedEntity to the queries and values DefaultPutResolver needs to write it
 * to poi_category_ref_modified. The update query matches on _id and the insert query names only
 * the table, so mId decides the target row and mapToContentValues supplies every column value.
 */
package com.zalvinia.bernwelcome.data.cache_impl.entity;

import android.content.ContentValues;

import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

public class PoiCategoryModifiedEntityStorIOSQLitePutResolver extends DefaultPutResolver<PoiCategoryModifiedEntity> {

    @Override
    public InsertQuery mapToInsertQuery(PoiCategoryModifiedEntity object) {
        return InsertQuery.builder()
                .table("poi_category_ref_modified")
                .build();
    }

    @Override
    public UpdateQuery mapToUpdateQuery(PoiCategoryModifiedEntity object) {
        return UpdateQuery.builder()
                .table("poi_category_ref_modified")
                .where("_id = ?")
                .whereArgs(object.mId)
                .build();
    }

    @Override
    public ContentValues mapToContentValues(PoiCategoryModifiedEntity object) {
        // Capacity 5 matches the five columns below; _id is included, so an inserted row keeps the
        // entity's own id.
        ContentValues contentValues = new ContentValues(5);

        contentValues.put("_id", object.mId);

        contentValues.put("poi_id", object.mPoiId);

        contentValues.put("category_id", object.mCategoryId);

        contentValues.put("category_key", object.mCategoryKey);

        contentValues.put("filter_tags", object.mFilterTags);

        return contentValues;
    }

}
