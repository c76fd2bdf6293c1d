/*
 * Maps a CategorySizeEntity to the insert query, update query and content values that
 * DefaultPutResolver uses to write it to poi_counts. Rows are matched by category_id, so putting
 * an entity for a category that already has a row writes the new count onto that row.
 */
package com.zalvinia.bernwelcome.data.cache_impl.entity;

import android.content.ContentValues;

import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

public class CategorySizeEntityStorIOSQLitePutResolver extends DefaultPutResolver<CategorySizeEntity> {

    @Override
    public InsertQuery mapToInsertQuery(CategorySizeEntity object) {
        return InsertQuery.builder()
                .table("poi_counts")
                .build();
    }

    @Override
    public UpdateQuery mapToUpdateQuery(CategorySizeEntity object) {
        return UpdateQuery.builder()
                .table("poi_counts")
                .where("category_id = ?")
                .whereArgs(object.mCategoryId)
                .build();
    }

    @Override
    public ContentValues mapToContentValues(CategorySizeEntity object) {
        // Capacity 2 gives one slot per column below; the category id is written too, so an
        // inserted row carries its own key.
        ContentValues contentValues = new ContentValues(2);

        contentValues.put("category_id", object.mCategoryId);

        contentValues.put("poi_count", object.mPoiCount);

        return contentValues;
    }

}
