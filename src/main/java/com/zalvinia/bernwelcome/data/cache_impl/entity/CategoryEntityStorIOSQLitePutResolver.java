/*
 * Maps a CategoryEntity to the queries and values StorIO uses to write it to the categories table.
 * DefaultPutResolver combines them: the update query's _id clause identifies the existing row, the
 * insert query names only the table, and both take the content values built below.
 */
package com.zalvinia.bernwelcome.data.cache_impl.entity;

import android.content.ContentValues;

import com.pushtorefresh.storio.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio.sqlite.queries.UpdateQuery;

public class CategoryEntityStorIOSQLitePutResolver extends DefaultPutResolver<CategoryEntity> {

    @Override
    public InsertQuery mapToInsertQuery(CategoryEntity object) {
        return InsertQuery.builder()
                .table("categories")
                .build();
    }

    @Override
    public UpdateQuery mapToUpdateQuery(CategoryEntity object) {
        return UpdateQuery.builder()
                .table("categories")
                .where("_id = ?")
                .whereArgs(object.mId)
                .build();
    }

    @Override
    public ContentValues mapToContentValues(CategoryEntity object) {
        // Capacity 8 matches the eight columns put below.
        ContentValues contentValues = new ContentValues(8);

        // mId and mParentId are boxed, so a null in either is stored as SQL NULL; _id is written
        // on update as well as insert.
        contentValues.put("_id", object.mId);

        contentValues.put("parent_id", object.mParentId);

        contentValues.put("_key", object.mKey);

        contentValues.put("type", object.type);

        contentValues.put("title", object.mTitle);

        contentValues.put("description", object.mDescription);

        contentValues.put("icon_id", object.mIconId);

        contentValues.put("_order", object.mOrder);

        return contentValues;
    }

}
