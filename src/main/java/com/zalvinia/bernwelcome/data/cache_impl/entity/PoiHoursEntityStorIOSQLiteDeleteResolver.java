/*
 * Deletes the poi_hours_items row that matches both the entity's _id and its poi_id. A row with
 * the same _id but a different poi_id is left in place.
 */
package com.zalvinia.bernwelcome.data.cache_impl.entity;

import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

public class PoiHoursEntityStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<PoiHoursEntity> {
    @Override
    public DeleteQuery mapToDeleteQuery(PoiHoursEntity object) {
        return DeleteQuery.builder()
                .table("poi_hours_items")
                .where("_id = ? AND poi_id = ?")
                .whereArgs(object.mId, object.mPoiId)
                .build();
    }
}
