/*
 * Builds the delete query for a CategorySizeEntity, which removes the poi_counts row whose
 * category_id equals the entity's category id; the count plays no part in the match.
 */
package com.zalvinia.bernwelcome.data.cache_impl.entity;

import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

public class CategorySizeEntityStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<CategorySizeEntity> {

    @Override
    public DeleteQuery mapToDeleteQuery(CategorySizeEntity object) {
        return DeleteQuery.builder()
                .table("poi_counts")
                .where("category_id = ?")
                .whereArgs(object.mCategoryId)
                .build();
    }

}
