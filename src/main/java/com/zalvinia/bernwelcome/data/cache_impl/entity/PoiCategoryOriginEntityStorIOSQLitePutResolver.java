/*
 * Maps a PoiCategoryOriginEntity to the queries and values DefaultPutResolver needs to write it to
 * poi_category_ref_origin. The update query matches on _id and the insert query names only the
 * table, so mId decides the target row while the content values carry every column.
 */
package com.zalvinia.bernwelcome.data.cache_impl.entity;

import android.content.ContentValues;

import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

public class PoiCategoryOriginEntityStorIOSQLitePutResolver extends DefaultPutResolver<PoiCategoryOriginEntity> {

    @Override
    public InsertQuery mapToInsertQuery(PoiCategoryOriginEntity object) {
        return InsertQuery.builder()
                .table("poi_category_ref_origin")
                .build();
    }

    @Override
    public UpdateQuery mapToUpdateQuery(PoiCategoryOriginEntity object) {
        return UpdateQuery.builder()
                .table("poi_category_ref_origin")
                .where("_id = ?")
                .whereArgs(object.mId)
                .build();
    }

    @Override
    public ContentValues mapToContentValues(PoiCategoryOriginEntity object) {
        // Capacity 4 matches the four columns below; _id is written too, so an inserted row keeps
        // the entity's own id.
        ContentValues contentValues = new ContentValues(4);

        contentValues.put("_id", object.mId);

        contentValues.put("poi_id", object.mPoiId);

        contentValues.put("category_id", object.mCategoryId);

        contentValues.put("filter_tags", object.mFilterTags);

        return contentValues;
    }

}
