/*
 * Builds the delete query for a CategoryEntity, which matches the categories row whose _id equals
 * the entity's mId.
 */
package com.zalvinia.bernwelcome.data.cache_impl.entity;

import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

public class CategoryEntityStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<CategoryEntity> {

    @Override
    public DeleteQuery mapToDeleteQuery(CategoryEntity object) {
        // Only the key column is matched, so the entity's other fields do not affect which row is
        // removed.
        return DeleteQuery.builder()
                .table("categories")
                .where("_id = ?")
                .whereArgs(object.mId)
                .build();
    }

}
