/*
 * Removes one InfoItem from infoItems by binding its id as the argument to _id = ?.
 */
package com.zalvinia.modules.corelib.data.info.cache.dto;

import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

public class InfoItemStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<InfoItem> {

    @Override
    public DeleteQuery mapToDeleteQuery(InfoItem object) {
        // Only the matched row goes; rows whose parent column holds this id are not touched by
        // this query.
        return DeleteQuery.builder()
                .table("infoItems")
                .where("_id = ?")
                .whereArgs(new Long[]{object.id})
                .build();
    }
}
