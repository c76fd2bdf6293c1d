/*
 * Tells StorIO how to delete a DownloadDbDto passed as an object, matching its url (the primary
 * key) as a bound argument. DiskDownloadStorage.clearState builds its own delete query instead of
 * using this.
 */
package com.zalvinia.modules.corelib.data.download.storages.disk;

import com.pushtorefresh.storio.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio.sqlite.queries.DeleteQuery;

public class DownloadDbDtoStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<DownloadDbDto> {

    @Override
    public DeleteQuery mapToDeleteQuery(DownloadDbDto object) {
        return DeleteQuery.builder()
                .table(DbContract.Downloads.TABLE_NAME)
                .where(DbContract.Downloads.Columns.URL + " = ?")
                .whereArgs(object.url)
                .build();
    }

}
