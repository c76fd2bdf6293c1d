/*
 * Builds the delete query for a TagOriginEntity, matching the row in tags_origin only by its _id;
 * no other field affects which row is removed.
 */
package com.zalvinia.bernwelcome.data.cache_impl.entity;

import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

public class TagOriginEntityStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<TagOriginEntity> {

    @Override
    public DeleteQuery mapToDeleteQuery(TagOriginEntity object) {
        return DeleteQuery.builder()
                .table("tags_origin")
                .where("_id = ?")
                .whereArgs(object.mId)
                .build();
    }
}
