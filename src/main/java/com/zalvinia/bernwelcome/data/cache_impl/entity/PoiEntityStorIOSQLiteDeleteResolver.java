/*
 * Builds the StorIO delete for one PoiEntity: it removes the pois row whose _id equals the
 * entity's mId and ignores every other field.
 */
package com.zalvinia.bernwelcome.data.cache_impl.entity;

import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

public class PoiEntityStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<PoiEntity> {
    @Override
    public DeleteQuery mapToDeleteQuery(PoiEntity object) {
        return DeleteQuery.builder()
                .table("pois")
                .where("_id = ?")
                .whereArgs(object.mId)
                .build();
    }
}
