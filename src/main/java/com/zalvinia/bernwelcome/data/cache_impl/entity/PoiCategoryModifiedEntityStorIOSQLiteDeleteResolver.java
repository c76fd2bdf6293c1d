/*
 * Builds the delete query for a PoiCategoryModifiedEntity, which removes the
 * poi_category_ref_modified row whose _id equals the entity's id. The poi, category and tag fields
 * play no part in the match.
 */
package com.zalvinia.bernwelcome.data.cache_impl.entity;

import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

public class PoiCategoryModifiedEntityStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<PoiCategoryModifiedEntity> {

    @Override
    public DeleteQuery mapToDeleteQuery(PoiCategoryModifiedEntity object) {
        return DeleteQuery.builder()
                .table("poi_category_ref_modified")
                .where("_id = ?")
                .whereArgs(object.mId)
                .build();
    }

}
