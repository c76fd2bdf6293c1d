/*
 * Removes one InfoItemBundle from the bundle table by matching its id against _id.
 */
package com.zalvinia.modules.corelib.data.info.cache.dto;

import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

public class InfoItemBundleStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<InfoItemBundle> {

    @Override
    public DeleteQuery mapToDeleteQuery(InfoItemBundle object) {
        // The id is bound as the argument to the placeholder; rows with any other _id, or a NULL
        // one, stay untouched.
        return DeleteQuery.builder()
                .table("bundle")
                .where("_id = ?")
                .whereArgs(new Long[]{object.id})
                .build();
    }
}
