/*
 * Tells StorIO how to delete a ParamsDbDto passed as an object, matching its url as a bound
 * argument; clearParams uses its own query instead.
 */
package com.zalvinia.modules.corelib.data.download.storages.disk;

import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

public class ParamsDbDtoStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<ParamsDbDto> {

    @Override
    public DeleteQuery mapToDeleteQuery(ParamsDbDto object) {
        return DeleteQuery.builder()
                .table(DbContract.Params.TABLE_NAME)
                .where(DbContract.Params.Columns.URL + " = ?")
                .whereArgs(object.url)
                .build();
    }

}
