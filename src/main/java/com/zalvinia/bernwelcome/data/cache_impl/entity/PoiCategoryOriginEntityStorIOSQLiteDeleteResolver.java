/*
 * Builds the delete query for a PoiCategoryOriginEntity, which removes the poi_category_ref_origin
 * row whose _id equals the entity's id. The other fields play no part in the match.
 */
package com.zalvinia.bernwelcome.data.cache_impl.entity;

import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

public class PoiCategoryOriginEntityStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<PoiCategoryOriginEntity> {

    @Override
    public DeleteQuery mapToDeleteQuery(PoiCategoryOriginEntity object) {
        return DeleteQuery.builder()
                .table("poi_category_ref_origin")
                .where("_id = ?")
                .whereArgs(object.mId)
                .build();
    }

}
