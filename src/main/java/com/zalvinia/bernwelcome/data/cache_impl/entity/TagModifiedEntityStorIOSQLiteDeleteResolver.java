/*
 * Builds the delete query for a TagModifiedEntity, matching the row in tags_modified only by its
 * _id; no other field affects which row is removed.
 */
package com.zalvinia.bernwelcome.data.cache_impl.entity;

import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

public class TagModifiedEntityStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<TagModifiedEntity> {

    @Override
    public DeleteQuery mapToDeleteQuery(TagModifiedEntity object) {
        return DeleteQuery.builder()
                .table("tags_modified")
                .where("_id = ?")
                .whereArgs(object.mId)
                .build();
    }
}
