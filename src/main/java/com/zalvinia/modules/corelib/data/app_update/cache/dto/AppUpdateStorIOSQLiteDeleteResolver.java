/*
 * Builds the StorIO delete for an AppUpdate: the app_update row whose _id equals its id.
 */
package com.zalvinia.modules.corelib.data.app_update.cache.dto;

import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

public class AppUpdateStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<AppUpdate> {
    @Override
    public DeleteQuery mapToDeleteQuery(AppUpdate object) {
        // Only the id matters; other fields of the object are ignored.
        return DeleteQuery.builder()
                .table("app_update")
                .where("_id = ?")
                .whereArgs(object.id)
                .build();
    }
}
